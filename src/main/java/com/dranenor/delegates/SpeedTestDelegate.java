/*
 * Both methods receive the handler itself, so one delegate can serve several handlers; stage is
 * the number of the completed stage.
 */
package com.dranenor.delegates;

import com.dranenor.speedtestengine.SpeedTestHandler;

/**
 * Lets the owner of a SpeedTestHandler hold a ready test or a completed stage. Answering false
 * leaves the handler waiting until the owner calls startTest() or nextTest() itself.
 */
public interface SpeedTestDelegate {
    boolean testIsReadyDelegateWillStartTest(SpeedTestHandler handler);

    boolean stageIsCompleteDelegateWillAdvanceStage(SpeedTestHandler handler, int stage);
}
