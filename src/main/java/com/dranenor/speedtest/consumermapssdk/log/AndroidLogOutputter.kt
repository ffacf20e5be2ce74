/*
 * Sends messages to Android's Log, using file as the tag.
 */
package com.dranenor.speedtest.consumermapssdk.log

import android.util.Log

class AndroidLogOutputter : LogOutputter {

    override fun log(file: String, message: String, level: Logger.LogLevel) {
        // Used as an expression through the trailing apply, so every LogLevel needs a branch.
        when (level) {
            Logger.LogLevel.DEBUG -> Log.d(file, message)
            Logger.LogLevel.INFO -> Log.i(file, message)
            Logger.LogLevel.WARN -> Log.w(file, message)
            Logger.LogLevel.ERROR -> Log.e(file, message)
        }.apply {  }
    }
}
