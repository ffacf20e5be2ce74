/*
 * Turns speed test engine callbacks into a single in-progress flag and forwards it to every
 * registered SpeedtestStatusEvent, such as a device connectivity policy. Preparing a test and
 * completing a new test config report true. An error or all tests completing report false. The
 * other callbacks are ignored.
 */
package com.dranenor.manufacturers;

import com.dranenor.error.SpeedTestError;
import com.dranenor.sharedsuite.Reading;
import com.dranenor.speedtest.SpeedtestStatusEvent;
import com.dranenor.speedtestengine.SpeedTestListener;
import com.dranenor.speedtestengine.TestResult;
import com.dranenor.speedtestengine.config.EngineConfig;

import java.util.LinkedList;
import java.util.List;

public class SpeedtestStatusListener implements SpeedTestListener {
    /**
     * Listeners are called in the order they were added, and adding one twice makes it receive
     * each event twice.
     */
    private List<SpeedtestStatusEvent> mSpeedtestStatusEvents = new LinkedList<SpeedtestStatusEvent>();

    /**
     * The flag is sent on every call without checking for a change, so a run that fires both the
     * preparing and the config callbacks delivers true twice. SamsungConnectivityListenerPolicy
     * filters these repeats itself.
     */
    private void invokeEvent(boolean isInProgress) {
        for (SpeedtestStatusEvent speedtestStatusEvent : mSpeedtestStatusEvents) {
            speedtestStatusEvent.speedtestInProgress(isInProgress);
        }
    }

    public void addListener(SpeedtestStatusEvent toAdd) { mSpeedtestStatusEvents.add(toAdd); }

    @Override
    public void speedTestError(final SpeedTestError error) {
        invokeEvent(false);
    }

    @Override
    public void speedTestPreparingEngine() {}

    @Override
    public void speedTestReady() {}

    @Override
    public void speedTestNewTestConfigComplete(final EngineConfig config) {
        invokeEvent(true);
    }

    @Override
    public void speedTestResultIdReceived(final TestResult result) {}

    @Override
    public void speedTestStageBegin(final int stage) {}

    @Override
    public void speedTestResultUpdate(final int stage, final Reading reading) {}

    @Override
    public void speedTestResultComplete(final int stage, final Reading reading) {}

    @Override
    public void speedTestPreparingTest() {
        invokeEvent(true);
    }

    @Override
    public void speedTestsComplete() {
        invokeEvent(false);
    }
}
