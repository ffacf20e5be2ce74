/*
 * Contract for broadcasting speed-test progress, per-stage readings, errors, completion and the
 * post-test config to SpeedTestListener instances registered through addListener and removed
 * through removeListener.
 */
package com.dranenor.speedtestengine;

import com.dranenor.error.SpeedTestError;
import com.dranenor.sharedsuite.Reading;
import com.dranenor.speedtestengine.config.EngineConfig;

public interface SpeedTestHandlerListeners
{
    void notifySpeedTestResultIdReceived(TestResult testResult);

    void notifySpeedTestPreparingEngine();

    void notifySpeedTestStageBegin(int stage);

    void notifySpeedTestReady();

    void notifySpeedTestPreparingTest();

    void notifySpeedTestResultUpdate(int stage, Reading reading);

    void notifySpeedTestResultComplete(int stage, Reading reading);

    void notifySpeedTestError(SpeedTestError error);

    void notifySpeedTestsComplete();

    void notifySpeedTestNewTestConfigComplete(EngineConfig postTestEngineConfig);

    void addListener(SpeedTestListener listener);

    boolean removeListener(SpeedTestListener listener);
}
