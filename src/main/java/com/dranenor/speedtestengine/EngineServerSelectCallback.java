/*
 * Receives the outcome of the server selection that SpeedTestHandler starts while preparing the
 * engine. An answer counts only while the handler still holds this instance in
 * mPrepareEngineSelectServerCallback, and error() clears that field, so answers that arrive after
 * a failure are dropped. Success marks selection done and re-checks the other preparation tasks;
 * failure reports PREPARING_CURRENT_TEST.
 */
package com.dranenor.speedtestengine;

import com.dranenor.error.SpeedTestError;
import com.dranenor.error.SpeedTestErrorStage;
import com.dranenor.error.SpeedTestErrorType;

import java.util.List;

class EngineServerSelectCallback implements ServerProvider.Callback {
    final SpeedTestHandler handler;

    EngineServerSelectCallback(SpeedTestHandler handler) {
        this.handler = handler;
    }

    private boolean isCurrentCallback() {
        return handler.mPrepareEngineSelectServerCallback == this;
    }

    @Override
    public void onError(Exception e) {
        if (!isCurrentCallback()) {
            return;
        }
        // Cleared before locking, so a second answer from the provider fails the identity check.
        handler.mPrepareEngineSelectServerCallback = null;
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
        handler.mPrepareEngineSelectServerCallback = null;
        handler.lockMessageDelivery(() -> {
            handler.mIsInitialServerSelectionDone = true;
            handler.onPrepareEngineTaskComplete();
        });
    }
}
