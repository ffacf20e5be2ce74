/*
 * Declares the report events that drive one suite report, from configuration through stage
 * progress to completion or error. onTestConfigured takes the ISP info, test method and guid
 * already taken out of the test result. onSuiteComplete takes prepared legacy report data rather
 * than a raw result.
 */
package com.dranenor.speedtestengine.reporting;

import com.dranenor.sharedsuite.DeviceIpInfo;
import com.dranenor.sharedsuite.InterfaceInfo;
import com.dranenor.sharedsuite.Reading;
import com.dranenor.speedtestengine.ConnectionTestOptions;
import com.dranenor.speedtestengine.LegacyReportData;
import com.dranenor.speedtestengine.SelectedServer;
import com.dranenor.speedtestengine.TestResult;
import com.dranenor.speedtestengine.config.EngineConfig;

public interface SuiteReportManager {

    void onIpLookupComplete(DeviceIpInfo ipInfo);
    void onPostTestInterfaceInfoRetrieved(InterfaceInfo input);
    void onStageBegin(int newStage);
    void onStageComplete(int prevStage, Reading reading);
    void onSuiteComplete(LegacyReportData reportData, ConnectionTestOptions options);
    void onSuiteError(int lastStage, ConnectionTestOptions options, Exception error);
    void onTestConfigured(
            EngineConfig config,
            SelectedServer selectedServer,
            IspInfo ispInfo,
            TestResult.TestMethod testMethod,
            String testGuid,
            ConnectionTestOptions options,
            LegacyReportUploadListener legacyReportUploadListener);
    void onTestMethodFallback(TestResult.TestMethod method);

}
