package com.dranenor.speedtest.live;

import androidx.annotation.NonNull;

import com.dranenor.speedtest.live.config.LiveSDKConfiguration;

/**
 * Abstracts the SDK Configuration
 * <p>
 * Will listen to config changes and call the listener.
 */
public interface LiveSDKConfigSource {
    /**
     * Get the current config
     *
     * @return a LiveSDKConfiguration implementation
     */
    @NonNull
    LiveSDKConfiguration getCurrentConfiguration();

    /**
     * Start listening to config changes.
     *
     * @param listener the listener that will be notified
     */
    void startListening(@NonNull Listener listener);

    /**
     * Stop listening to config changes
     */
    void stopListening();

    /**
     * A listener for when the config changes
     * Will execute on the main thread
     */
    interface Listener {
        /**
         * Called on the main thread. LiveReportService relies on this, because its aggregators are
         * not thread safe.
         */
        void onConfigChanged(@NonNull LiveSDKConfiguration configuration);
    }

}
