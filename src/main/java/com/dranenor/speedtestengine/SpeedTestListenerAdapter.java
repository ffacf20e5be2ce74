/*
 * Implements every SpeedTestListener callback as an empty method, so a subclass can override only
 * the events it needs while the rest do nothing; an instance registered as-is ignores all
 * notifications.
 */
package com.dranenor.speedtestengine;

import com.dranenor.error.SpeedTestError;
import com.dranenor.sharedsuite.Reading;
import com.dranenor.speedtestengine.config.EngineConfig;

public class SpeedTestListenerAdapter implements SpeedTestListener
{
    @Override public void speedTestError(SpeedTestError error) {}
    @Override public void speedTestNewTestConfigComplete(EngineConfig engineConfig) {}
    @Override public void speedTestReady() {}
    @Override public void speedTestResultComplete(int stageIndex, Reading reading) {}
    @Override public void speedTestResultIdReceived(TestResult result) {}
    @Override public void speedTestResultUpdate(int stageIndex, Reading reading) {}
    @Override public void speedTestStageBegin(int stageIndex) {}
    @Override public void speedTestsComplete() {}
    @Override public void speedTestPreparingEngine() {}
    @Override public void speedTestPreparingTest() {}
}
