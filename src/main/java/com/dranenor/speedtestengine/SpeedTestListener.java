/*
 * Callbacks a client implements to follow a speed test; SpeedTestHandlerListenersImpl calls each
 * one from its matching notify method, passing stage indexes, readings, configuration, result and
 * error objects through unchanged.
 */
package com.dranenor.speedtestengine;

import com.dranenor.error.SpeedTestError;
import com.dranenor.sharedsuite.Reading;
import com.dranenor.speedtestengine.config.EngineConfig;

public interface SpeedTestListener
{
    void speedTestError(SpeedTestError error);
    void speedTestNewTestConfigComplete(EngineConfig engineConfig);
    void speedTestPreparingEngine();
    void speedTestPreparingTest();
    void speedTestReady();
    void speedTestResultComplete(int stageIndex, Reading reading);
    void speedTestResultIdReceived(TestResult testResult);
    void speedTestResultUpdate(int stageIndex, Reading reading);
    void speedTestStageBegin(int stageIndex);
    void speedTestsComplete();
}
