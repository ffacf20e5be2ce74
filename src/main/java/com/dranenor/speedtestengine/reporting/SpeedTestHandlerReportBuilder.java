/*
 * Routes speed-test report events from one facade to an interchangeable InternalReportBuilder. The
 * facade forwards each call unchanged except onTestConfigured, which first duplicates the engine
 * config and rebuilds the selected server around a duplicated server, so the receiver holds its
 * own copies. BackgroundInternalReportBuilder sends events on to a SuiteReportManager. For stage
 * completion, suite completion and configuration, it also sends them to a ResultReporter. It keeps
 * the config from the latest onTestConfigured so that onSuiteComplete can pass it to the
 * ResultReporter and into the LegacyReportData given to the manager; before any configuration that
 * config is null.
 */
package com.dranenor.speedtestengine.reporting;

import com.dranenor.sharedsuite.DeviceIpInfo;
import com.dranenor.sharedsuite.InterfaceInfo;
import com.dranenor.sharedsuite.Reading;
import com.dranenor.speedtestengine.ConnectionTestOptions;
import com.dranenor.speedtestengine.LegacyReportData;
import com.dranenor.speedtestengine.ResultReporter;
import com.dranenor.speedtestengine.SelectedServer;
import com.dranenor.speedtestengine.TestResult;
import com.dranenor.speedtestengine.config.EngineConfig;
import com.dranenor.utils.CopyUtils;

/**
 * A wrapper for different reporting implementations. Calls are routed through this wrapper object
 * to an {@link InternalReportBuilder}.
 */
public class SpeedTestHandlerReportBuilder {

    /**
     * Receives the calls the facade forwards; each method matches the facade method of the same
     * name and parameters.
     */
    public interface InternalReportBuilder {

        void onIpLookupComplete(DeviceIpInfo ipInfo);

        void onPostTestInterfaceInfoRetrieved(InterfaceInfo input);

        void onStageBegin(int stage);

        void onStageComplete(int stage, Reading reading);

        void onSuiteComplete(TestResult testResult, ConnectionTestOptions options);

        void onSuiteError(int stage, ConnectionTestOptions options, Exception error);

        void onTestConfigured(EngineConfig config, SelectedServer selectedServer, TestResult result,
                ConnectionTestOptions options, LegacyReportUploadListener legacyReportUploadListener);

        void onTestMethodFallback(TestResult.TestMethod testMethod);
    }

    /**
     * Forwards report events to the suite report manager and the result reporter.
     */
    static public class BackgroundInternalReportBuilder implements InternalReportBuilder {

        private final ResultReporter mResultReporter;
        private final SuiteReportManager mSuiteReportManager;
        /**
         * Written by onTestConfigured and read by onSuiteComplete; it stays null until the first
         * configuration.
         */
        private EngineConfig mEngineConfig;

        public BackgroundInternalReportBuilder(
                ResultReporter resultReporter,
                SuiteReportManager suiteReportManager
        ) {
            mResultReporter = resultReporter;
            mSuiteReportManager = suiteReportManager;
        }

        /**
         * Clears the kept config; onTestConfigured calls this just before storing the new one.
         */
        private void prepareCleanBuild() {
            mEngineConfig = null;
        }

        @Override
        public void onIpLookupComplete(DeviceIpInfo ipInfo) {
            mSuiteReportManager.onIpLookupComplete(ipInfo);
        }

        @Override
        public void onPostTestInterfaceInfoRetrieved(InterfaceInfo input) {
            mSuiteReportManager.onPostTestInterfaceInfoRetrieved(input);
        }

        @Override
        public void onStageBegin(int newStage) {
            mSuiteReportManager.onStageBegin(newStage);
        }

        @Override
        public void onStageComplete(int prevStage, Reading reading) {
            // The suite report receives the reading first, then the result reporter.
            mSuiteReportManager.onStageComplete(prevStage, reading);
            mResultReporter.onStageComplete(prevStage, reading);
        }

        @Override
        public void onSuiteComplete(TestResult testResult, ConnectionTestOptions options) {
            // The reporter is told of completion before its upload form is built, and both steps
            // use the config kept from onTestConfigured.
            mResultReporter.onTestComplete(testResult, mEngineConfig);

            ResultReporter.ResultForUpload legacy = mResultReporter.createResultForUpload(testResult);
            // Bundles the reporter, its upload form and the config, which
            // SuiteReportBuilder.processReport later uses to upload the legacy result with the
            // report.
            LegacyReportData reportData = new LegacyReportData(mResultReporter, legacy, mEngineConfig);

            mSuiteReportManager.onSuiteComplete(reportData, options);
        }

        @Override
        public void onSuiteError(int lastStage, ConnectionTestOptions options, Exception error) {
            mSuiteReportManager.onSuiteError(lastStage, options, error);
        }

        @Override
        public void onTestConfigured(EngineConfig config, SelectedServer selectedServer, TestResult result,
                                     ConnectionTestOptions options, LegacyReportUploadListener legacyReportUploadListener) {
            prepareCleanBuild();
            mEngineConfig = config;

            // The ResultReporter gets the whole TestResult, while the manager gets only its ISP
            // info, test method and guid.
            mResultReporter.onTestConfigured(result, mEngineConfig, options);
            mSuiteReportManager.onTestConfigured(mEngineConfig, selectedServer, result.getIspInfo(), result.getTestMethod(),
                    result.getGuid(), options, legacyReportUploadListener);
        }

        @Override
        public void onTestMethodFallback(TestResult.TestMethod method) {
            mSuiteReportManager.onTestMethodFallback(method);
        }
    }

    /**
     * Target of every forwarded call, fixed for this wrapper's lifetime.
     */
    private final InternalReportBuilder mProxy;

    public SpeedTestHandlerReportBuilder(InternalReportBuilder proxy) {
        mProxy = proxy;
    }

    /**
     * Keeps the select mode and duplicates the server through CopyUtils.duplicateOrNull; the
     * SelectedServer itself must be non-null because getServer is called on it.
     */
    private SelectedServer deepCopySelectedServer(SelectedServer selectedServer) {
        return new SelectedServer(CopyUtils.duplicateOrNull(selectedServer.getServer()),
                selectedServer.getSelectMode());
    }

    public void onIpLookupComplete(DeviceIpInfo ipInfo) {
        mProxy.onIpLookupComplete(ipInfo);
    }

    public void onPostTestInterfaceInfoRetrieved(InterfaceInfo input) {
        mProxy.onPostTestInterfaceInfoRetrieved(input);
    }

    public void onStageBegin(int newStage) {
        mProxy.onStageBegin(newStage);
    }

    public void onStageComplete(int prevStage, Reading reading) {
        mProxy.onStageComplete(prevStage, reading);
    }

    public void onSuiteComplete(TestResult testResult, ConnectionTestOptions options) {
        mProxy.onSuiteComplete(testResult, options);
    }

    public void onSuiteError(int lastStage, ConnectionTestOptions options, Exception error) {
        mProxy.onSuiteError(lastStage, options, error);
    }

    public void onTestConfigured(EngineConfig config, SelectedServer selectedServer,
                                 TestResult result, ConnectionTestOptions options,
                                 LegacyReportUploadListener legacyReportUploadListener) {
        // Create a clone config object
        config = config.duplicate();

        SelectedServer newServer = deepCopySelectedServer(selectedServer);
        // The proxy gets the duplicated config and server, while result, options and listener are
        // passed on as given.
        mProxy.onTestConfigured(config, newServer, result, options, legacyReportUploadListener);
    }

    public void onTestMethodFallback(TestResult.TestMethod method) {
        mProxy.onTestMethodFallback(method);
    }

}
