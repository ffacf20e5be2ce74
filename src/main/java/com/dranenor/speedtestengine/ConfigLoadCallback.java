/*
 * Receives the outcome of the configuration fetch that SpeedTestHandler starts while preparing the
 * engine. Each callback is ignored unless the handler still holds this instance in
 * mConfigurationProviderCallback. Otherwise it clears that field under lockMessageDelivery, then
 * either marks config retrieval done and re-checks preparation, or fails preparation with
 * COULD_NOT_DOWNLOAD_SERVERS.
 */
package com.dranenor.speedtestengine;

import com.dranenor.error.SpeedTestError;
import com.dranenor.error.SpeedTestErrorStage;
import com.dranenor.error.SpeedTestErrorType;

class ConfigLoadCallback implements ConfigurationProvider.Callback {
    final SpeedTestHandler handler;

    ConfigLoadCallback(SpeedTestHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onConfigurationLoaded() {
        if (handler.mConfigurationProviderCallback != this) {
            return;
        }
        handler.lockMessageDelivery(() -> {
            handler.mConfigurationProviderCallback = null;
            handler.mIsInitialConfigRetrievalDone = true;

            // Enters ENGINE_READY only if the library load and server selection are also finished.
            handler.onPrepareEngineTaskComplete();
        });
    }

    @Override
    public void onError(Exception exception) {
        if (handler.mConfigurationProviderCallback != this) {
            return;
        }
        handler.lockMessageDelivery(() -> {
            handler.mConfigurationProviderCallback = null;
            handler.error(0,
                    SpeedTestError.builder()
                    .type(SpeedTestErrorType.COULD_NOT_DOWNLOAD_SERVERS)
                    .stage(SpeedTestErrorStage.PREPARATION)
                    .exception(exception)
                    .build(),
                    false);
        });
    }
}
