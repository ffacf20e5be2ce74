/*
 * Drives one SuiteReportBuilder per test. onTestConfigured creates the builder from the factory
 * and fills in start, provider, config, server, method, thread-count and purchase data.
 * onSuiteComplete or onSuiteError then finishes the builder and lets it go. Stage events start,
 * stop, read and clear a shared ConnectionTracker, so each stage report carries only the
 * connection snapshots taken since its tracker was last cleared. The engine config and test method
 * are kept from configuration for stage data, fallbacks and the legacy IP address steps that run
 * only for Http.
 */
package com.dranenor.speedtestengine.reporting;

import com.dranenor.sharedsuite.DeviceIpInfo;
import com.dranenor.sharedsuite.InterfaceInfo;
import com.dranenor.sharedsuite.Reading;
import com.dranenor.sharedsuite.SuiteRunner;
import com.dranenor.speedtestengine.ConnectionTestOptions;
import com.dranenor.speedtestengine.LegacyReportData;
import com.dranenor.speedtestengine.SelectedServer;
import com.dranenor.speedtestengine.TestResult;
import com.dranenor.speedtestengine.config.EngineConfig;
import com.dranenor.speedtestengine.reporting.models.JsonUnifier;

public class SuiteReportManagerImpl implements SuiteReportManager {

    private final PurchaseTokensReportManager mPurchaseTokensReportManager;
    private final ReportBuilderFactoryWithSuite mReportBuilderFactory;
    private final ConnectionTracker mConnectionTracker;
    private SuiteReportBuilder mReport;
    private EngineConfig mEngineConfig;
    private TestResult.TestMethod mTestMethod;

    public SuiteReportManagerImpl(
            ReportBuilderFactoryWithSuite reportBuilderFactory,
            ConnectionTracker connectionTracker,
            PurchaseTokensReportManager purchaseTokensReportManager
    ) {
        mReportBuilderFactory = reportBuilderFactory;
        mConnectionTracker = connectionTracker;
        mPurchaseTokensReportManager = purchaseTokensReportManager;
    }

    /**
     * The builder is detached before processing, so a later onSuiteError finds null and returns.
     */
    private void completeReport() {
        SuiteReportBuilder report = mReport;
        mReport = null;
        report.processReport();
    }

    @Override
    public void onIpLookupComplete(DeviceIpInfo ipInfo) {
        mReport.addDeviceIpInfo(ipInfo);
    }

    @Override
    public void onPostTestInterfaceInfoRetrieved(InterfaceInfo input) {
        mReport.addPostTestInterfaceInfo(input);
    }

    @Override
    public void onStageBegin(int newStage) {
        // Track connections only during the download and upload stages
        if ((newStage == SuiteRunner.STAGE_TYPE_DOWNLOAD) || (newStage == SuiteRunner.STAGE_TYPE_UPLOAD)) {
            // The latency stage does not start tracking, but onStageComplete still stops and
            // clears the tracker for it.
            mConnectionTracker.start();
        }
    }

    @Override
    public void onStageComplete(int oldState, Reading reading) {
        mConnectionTracker.stop();
        // Snapshots are read after stop and before clear; clearing first would hand empty data to
        // the report.
        mReport.addStageData(
                oldState,
                reading,
                mConnectionTracker.getConnectionSnapshots(),
                mConnectionTracker.getServiceStateReport(),
                mEngineConfig.getConfigV3()
        );
        mConnectionTracker.clear();

    }

    @Override
    public void onSuiteComplete(LegacyReportData reportData, ConnectionTestOptions options) {
        mReport.addEndData(options);
        mReport.setLegacyReportData(reportData);

        // The legacy end IP address is added only when the method at completion, after any
        // fallback, is Http.
        if (mTestMethod == TestResult.TestMethod.Http) {
            mReport.addLegacyDeviceIpAddressAtEnd();
        }
        completeReport();
    }

    @Override
    public void onSuiteError(int lastStage, ConnectionTestOptions options,
                             Exception error) {
        // An error before configuration or after completion finds no report and is ignored.
        if (mReport == null) {
            return;
        }
        mConnectionTracker.stop();
        mConnectionTracker.clear();

        // Error data is added before the end data and traceroute.
        mReport.addErrorData(lastStage, error);
        mReport.addEndData(options);

        completeReport();
    }

    @Override
    public void onTestConfigured(EngineConfig config, SelectedServer selectedServer, IspInfo ispInfo, TestResult.TestMethod testMethod, String testGuid, ConnectionTestOptions options, LegacyReportUploadListener legacyReportUploadListener) {
        // Each configuration creates a new builder, replacing any earlier one without processing
        // it.
        mReport = mReportBuilderFactory.createSuiteReportBuilder(testGuid, legacyReportUploadListener);
        mReport.addStartData(options);

        // ISP info is written to start.provider.
        mReport.mergeIntoReport(JsonUnifier.asJSONObject(ispInfo), "start", "provider");

        mReport.addToConfig(config, options);

        mReport.addServerData(selectedServer);
        mReport.addTestMethodAndThreadCounts(config, testMethod);

        mReport.addPurchaseTokens(mPurchaseTokensReportManager.readPurchaseTokensReportData());

        if (testMethod == TestResult.TestMethod.Http) {
            mReport.addLegacyDeviceIpAddressAtStart();
        }

        // Stored last, for use by onStageComplete, onSuiteComplete and onTestMethodFallback.
        mEngineConfig = config;
        mTestMethod = testMethod;
    }

    @Override
    public void onTestMethodFallback(TestResult.TestMethod method) {
        // Thread counts are written again for the new method, using the config kept from
        // configuration.
        mReport.addTestMethodAndThreadCounts(mEngineConfig, method);
        mTestMethod = method;

        if (method == TestResult.TestMethod.Http) {
            mReport.addLegacyDeviceIpAddressAtStart();
        }
    }
}
