/*
 * Sends each log call to the Android platform log, using the file argument as the tag and choosing
 * the Log method by level.
 */
package com.dranenor.kmm.framework.log

import android.util.Log

class AndroidLogOutputter : LogOutputter {
    override fun log(
        file: String,
        message: String,
        level: Logger.LogLevel,
    ) {
        // NONE reaches the else branch and writes nothing.
        when (level) {
            Logger.LogLevel.DEBUG -> Log.d(file, message)
            Logger.LogLevel.ERROR -> Log.e(file, message)
            Logger.LogLevel.INFO -> Log.i(file, message)
            Logger.LogLevel.WARN -> Log.w(file, message)
            else -> return
        }
    }
}
