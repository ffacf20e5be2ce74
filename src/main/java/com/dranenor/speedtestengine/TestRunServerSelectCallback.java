/*
 * Receives the server selection requested while a test run is being prepared. It acts only while
 * the handler still holds this instance in mPrepareTestServerSelectCallback, which error() clears,
 * so late answers after a failure or cancel are ignored. Success re-runs
 * onPrepareTestRunTaskComplete, which reads the selected server and enters TEST_READY; failure
 * reports PREPARING_CURRENT_TEST.
 */
package com.dranenor.speedtestengine;

import com.dranenor.error.SpeedTestError;
import com.dranenor.error.SpeedTestErrorStage;
import com.dranenor.error.SpeedTestErrorType;

import java.util.List;

class TestRunServerSelectCallback implements ServerProvider.Callback {
    final SpeedTestHandler handler;

    TestRunServerSelectCallback(SpeedTestHandler handler) {
        this.handler = handler;
    }

    private boolean isCurrentCallback() {
        return handler.mPrepareTestServerSelectCallback == this;
    }

    @Override
    public void onError(Exception e) {
        if (!isCurrentCallback()) {
            return;
        }
        handler.mPrepareTestServerSelectCallback = null;
        handler.lockMessageDelivery(() -> {
            handler.error(
                    0,
                    SpeedTestError.builder()
                    .type(SpeedTestErrorType.PREPARING_CURRENT_TEST)
                    .stage(SpeedTestErrorStage.PREPARATION)
                    .exception(e)
                    .build(),
                    false);
        });
    }


    @Override
    public void onServersSelected(List<ServerConfig> servers) {
        if (!isCurrentCallback()) {
            return;
        }
        handler.mPrepareTestServerSelectCallback = null;
        handler.lockMessageDelivery(() -> {
            // Does nothing unless the state is still PREPARING_TEST.
            handler.onPrepareTestRunTaskComplete();
        });
    }
}
