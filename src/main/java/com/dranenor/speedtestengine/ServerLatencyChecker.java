package com.dranenor.speedtestengine;

import com.dranenor.sharedsuite.Reading;

/**
 * Responsible for considering a single server and determining if it is available and will give
 * results in this current test.
 */
public interface ServerLatencyChecker {
    /**
     * Receives the single outcome of a check: either onComplete or error.
     */
    interface Listener {
        /**
         * Indicate that the suite completed without throwing an exception.
         *
         * @param reading the results of the test after completion
         */
        void onComplete(Reading reading);

        /**
         * Indicate that an error occurred that prohibited running the test suite to completion.
         */
        void error(final Exception error);
    }

    /**
     * Starts checking the server. The result is reported through the listener set by setListener.
     */
    void run(ServerConfig serverConfig);

    void cancel();

    /**
     * Set this before run. The checkers shown drop their outcome when no listener is set.
     */
    void setListener(Listener listener);
}
