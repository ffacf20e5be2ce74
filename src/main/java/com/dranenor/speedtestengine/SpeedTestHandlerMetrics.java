/*
 * Hooks for recording metrics about a test suite run, the upload of its result and an extended
 * result upload, each with begin, done and error calls; the suite and result-upload hooks receive
 * the TestResult concerned.
 */
package com.dranenor.speedtestengine;

import com.dranenor.error.SpeedTestError;

public interface SpeedTestHandlerMetrics {
    void suiteBegin(ConnectionTestOptions options, TestResult testResult);
    void suiteDone(TestResult testResult);
    void suiteError(SpeedTestError error, TestResult testResult);
    void invalidClockTick(String address, String msg);

    void resultUploadBegin(TestResult testResult);
    void resultUploadDone(TestResult testResult);
    void resultUploadError(TestResult testResult, Exception e);

    void extendedResultUploadBegin();
    void extendedResultUploadDone();
    void extendedResultUploadError();
}
