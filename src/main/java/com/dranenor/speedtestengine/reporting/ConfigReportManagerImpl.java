/*
 * Relays configuration-fetch events from a ConfigurationManager to a BackgroundConfigReportManager
 * through a ProxyThreadDispatcher proxy, so report work runs on the given executor. initialize()
 * registers the outer object as a callback. onStart then opens a config report; onError adds error
 * data, closes the report and processes it; onComplete unregisters and deletes the report.
 */
package com.dranenor.speedtestengine.reporting;

import com.dranenor.framework.concurrent.ProxyThreadDispatcher;
import com.dranenor.speedtestengine.ConfigurationManager;
import com.dranenor.speedtestengine.config.EngineConfig;
import com.dranenor.tools.logging.O2DevMetrics;

import java.util.concurrent.Executor;

public class ConfigReportManagerImpl implements ConfigReportManager {

    private final ConfigReportManager mProxyCallback;
    private final ConfigurationManager mConfigurationManager;

    public ConfigReportManagerImpl(ConfigurationManager configurationManager, ConfigReportManager runOnThread) {
        mProxyCallback = runOnThread;
        mConfigurationManager = configurationManager;
    }

    /**
     * Wires the background manager behind a proxy of ConfigReportManager, so each call on
     * mProxyCallback goes through the executor.
     */
    public static ConfigReportManager create(Executor executor, ReportBuilderFactory reportBuilderFactory, ConfigurationManager configurationManager) {
        ConfigReportManager proxyCallback = ProxyThreadDispatcher.create(
                executor,
                ConfigReportManager.class,
                new BackgroundConfigReportManager(reportBuilderFactory)
        );
        return new ConfigReportManagerImpl(
                configurationManager,
                proxyCallback
        );
    }

    @Override
    public void initialize() {
        mConfigurationManager.addConfigurationManagerCallback(this);
    }

    @Override
    public void onComplete(EngineConfig configResult) {
        mConfigurationManager.removeConfigurationManagerCallback(this);
        // Unregisters before forwarding, so reporting stops after the first completion, while
        // onError leaves the callback registered. The proxy receives configResult.duplicate()
        // rather than the object passed in.
        mProxyCallback.onComplete(configResult.duplicate());
    }

    @Override
    public void onError(Exception e) {
        mProxyCallback.onError(e);
    }

    @Override
    public void onStart() {
        mProxyCallback.onStart();
    }

    public static class BackgroundConfigReportManager implements ConfigReportManager {

        /**
         * Holds the report of the fetch in progress, or null once an error report has been handed
         * off.
         */
        protected ConfigReportBuilder mReport;
        private final ReportBuilderFactory mReportBuilderFactory;

        public BackgroundConfigReportManager(ReportBuilderFactory reportBuilderFactory) {
            mReportBuilderFactory = reportBuilderFactory;
        }

        @Override
        public void initialize() {
            // Nothing to do.
        }

        @Override
        public void onComplete(EngineConfig configResult) {
            // A completed fetch discards its report. The field is not cleared here; the next
            // onStart replaces it.
            mReport.deleteReport();
        }

        @Override
        public void onError(Exception e) {
            // An error with no open report only raises a dev alarm.
            if (mReport == null) {
                O2DevMetrics.alarm(new IllegalStateException("Error received, but not config fetch in progress"));
                return;
            }
            // The field is cleared before finishing, so a repeated onError reaches the guard above
            // instead of processing the same report twice.
            ConfigReportBuilder builder = mReport;
            mReport = null;
            builder.addErrorData(e);
            builder.addEndData();
            builder.processReport();
        }

        @Override
        public void onStart() {
            // Replaces any report still open from an earlier start; that earlier report is neither
            // processed nor deleted.
            mReport = mReportBuilderFactory.createConfigReportBuilder();
            mReport.addStartData();
        }
    }
}
