/*
 * Callbacks through which UserSuiteEngine reports suite progress: preparing, restart, stage
 * updates and completions with a Reading, cancel, errors, suite completion, return to idle and a
 * received result id.
 */
package com.dranenor.mobile4.app;

import com.dranenor.sharedsuite.Reading;
import com.dranenor.speedtestengine.TestResult;

public interface UserSuiteEngineListener {
    void onPreparingSuite();

    void onRestartSuite();

    void onLatencyStageCompleted(Reading reading);

    void onDownloadStageUpdate(Reading reading);

    void onDownloadStageCompleted(Reading reading);

    void onUploadStageUpdate(Reading reading);

    void onUploadStageCompleted(Reading reading);

    void onCancelSuite();

    void onErrorDuringTestDetected(Exception e);

    void onSuiteCompleted();

    void onIdle();

    void onResultIdReceived(TestResult result);
}
