package com.dranenor.speedtestengine;

import java.util.List;

public interface ServerSelector {
    interface Listener {
        /**
         * The shared suite selector passes its runner's result JSON as hmmmJson, together with the
         * matched servers.
         */
        void onComplete(List<ServerConfig> servers, String hmmmJson);

        /**
         * No detail is passed here; a selector may keep per-server failures elsewhere, such as a
         * report.
         */
        void onError();
    }

    /**
     * Set the selector callback
     *
     * @param listener receiver for events from the selector.
     */
    void setListener(Listener listener);

    /**
     * Initiate a server selection process
     * <p>
     * Asynchronous. If this call returns without an exception the selector will invoke the listener
     * at a later time to deliver results.
     *
     * @throws IllegalStateException when this method is called a second time on a specific ServerSelector instance.
     */
    void selectServer();

    /**
     * Cancels a running server selection process.
     */
    void cancel();
}
