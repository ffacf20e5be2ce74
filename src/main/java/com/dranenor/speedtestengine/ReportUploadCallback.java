/*
 * Tells SpeedTestHandler listeners that a report upload finished, but only for the test whose
 * TestResult was current when this listener was built. If a newer test has replaced mTestResult,
 * the completion is dropped.
 */
package com.dranenor.speedtestengine;

import com.dranenor.speedtestengine.reporting.LegacyReportUploadListener;

class ReportUploadCallback implements LegacyReportUploadListener {
    final SpeedTestHandler handler;
    final TestResult uploadedTestResult;

    ReportUploadCallback(SpeedTestHandler handler) {
        this.handler = handler;
        uploadedTestResult = this.handler.mTestResult;
    }

    @Override
    public void onUploadStarted() { }

    @Override
    public void onUploadFinished() {
        handler.mCallbackExecutor.execute(() -> {
            if (uploadedTestResult == handler.mTestResult) {
                handler.onResultIdReceived();
            }
        });
    }
}
