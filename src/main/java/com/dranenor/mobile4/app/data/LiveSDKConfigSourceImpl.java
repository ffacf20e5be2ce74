/*
 * Turns the ConfigurationHandler's live config into LiveSDKConfiguration values, both on demand
 * and as pushed updates. startListening stores one listener and registers with the handler. Each
 * onEvent rebuilds the configuration and forwards it, and stopListening unregisters and clears the
 * listener.
 */
package com.dranenor.mobile4.app.data;

import androidx.annotation.NonNull;

import com.dranenor.framework.EventListener;
import com.dranenor.speedtest.live.LiveSDKConfigSource;
import com.dranenor.speedtest.live.config.LiveSDKConfiguration;
import com.dranenor.speedtestengine.config.ConfigurationHandler;
import com.dranenor.speedtestengine.config.LiveConfig;

public class LiveSDKConfigSourceImpl implements LiveSDKConfigSource, EventListener<ConfigurationHandler> {

    private final ConfigurationHandler mConfigurationHandler;

    private LiveSDKConfigSource.Listener mListener;

    LiveSDKConfigSourceImpl(@NonNull ConfigurationHandler configurationHandler) {
        mConfigurationHandler = configurationHandler;
    }

    /**
     * Copies the five live-config values into a new LiveSDKConfiguration on every call, with
     * nothing cached.
     */
    private LiveSDKConfiguration getLiveSDKConfiguration(ConfigurationHandler configurationHandler) {
        LiveConfig liveConfig = configurationHandler.getLiveConfig();
        return LiveSDKConfiguration.create(
                liveConfig.getCleanupIntervalSeconds(),
                liveConfig.getMaxSampleAgeSeconds(),
                liveConfig.getServerReportingIntervalSeconds(),
                liveConfig.getServerReportAggregationIntervalSeconds(),
                liveConfig.getServerAggregationEnabled());
    }

    @NonNull
    @Override
    public LiveSDKConfiguration getCurrentConfiguration() {
        return getLiveSDKConfiguration(mConfigurationHandler);
    }

    @Override
    public void startListening(@NonNull LiveSDKConfigSource.Listener listener) {
        // Only one listener is held, and a later call replaces the earlier one.
        mListener = listener;
        mConfigurationHandler.addLiveConfigurationListener(this);
    }

    @Override
    public void stopListening() {
        mConfigurationHandler.removeLiveConfigurationListener(this);
        mListener = null;
    }

    @Override
    public void onEvent(ConfigurationHandler config) {
        // Reading the field into a local means a concurrent stopListening that nulls it between
        // the check and the call cannot cause a NullPointerException.
        final LiveSDKConfigSource.Listener listener = mListener;
        if (listener != null) {
            // Builds from the handler passed with the event rather than from
            // mConfigurationHandler.
            listener.onConfigChanged(getLiveSDKConfiguration(config));
        }
    }
}
