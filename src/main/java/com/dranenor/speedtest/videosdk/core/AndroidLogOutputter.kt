/*
 * Sends SDK log messages to Android logcat, using the file name as the tag and choosing the logcat
 * priority from the level.
 */
package com.dranenor.speedtest.videosdk.core

class AndroidLogOutputter: LogOutputter {
    override fun log(file: String, message: String, level: Logger.LogLevel) {
        // Any level outside these four reaches the empty branch and is not logged.
        when (level) {
            Logger.LogLevel.DEBUG -> android.util.Log.d(file, message)
            Logger.LogLevel.INFO -> android.util.Log.i(file, message)
            Logger.LogLevel.WARN -> android.util.Log.w(file, message)
            Logger.LogLevel.ERROR -> android.util.Log.e(file, message)
            else -> {}
        }
    }
}
