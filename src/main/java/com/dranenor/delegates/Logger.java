/*
 * Any implementation can be handed to the engine. AndroidLogger forwards each call unchanged to
 * Log.v or Log.e, keeping the tag, message and throwable.
 */
package com.dranenor.delegates;

import android.util.Log;

/**
 * Where the speed test engine writes its log lines.
 */
public interface Logger {
    void v(String tag, String message);

    void e(String tag, String message);

    /**
     * Passing the throwable lets Log.e write its stack trace with the message.
     */
    void e(String tag, String message, Throwable throwable);

    /**
     * Writes to the Android log.
     */
    class AndroidLogger implements Logger {
        @Override
        public void v(String tag, String message) {
            Log.v(tag, message);
        }

        @Override
        public void e(String tag, String message) {
            Log.e(tag, message);
        }

        @Override
        public void e(String tag, String message, Throwable throwable) {
            Log.e(tag, message, throwable);
        }
    }
}
