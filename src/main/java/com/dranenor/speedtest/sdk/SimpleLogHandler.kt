/*
 * Maps each LogLevel to the matching android.util.Log method, all under one tag.
 */
package com.dranenor.speedtest.sdk

import android.util.Log
import com.dranenor.speedtest.sdk.handler.LogHandler
import com.dranenor.speedtest.sdk.model.LogLevel

/**
 * Writes the native SDK's messages to logcat at their own level.
 */
class SimpleLogHandler : LogHandler {
    override fun onLogMessage(message: String, level: LogLevel) {
        when (level) {
            LogLevel.DEBUG -> Log.d(TAG, message)
            LogLevel.INFO -> Log.i(TAG, message)
            LogLevel.WARNING -> Log.w(TAG, message)
            LogLevel.ERROR -> Log.e(TAG, message)
        }
    }

    private companion object {
        /**
         * One shared tag means filtering logcat by it shows every SDK message.
         */
        const val TAG = "SpeedtestSDK"
    }
}
