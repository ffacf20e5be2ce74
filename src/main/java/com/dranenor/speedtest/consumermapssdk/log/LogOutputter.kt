/*
 * Sink for log lines; the Dummy object discards every call.
 */
package com.dranenor.speedtest.consumermapssdk.log

interface LogOutputter {
    fun log(file: String, message: String, level: Logger.LogLevel)

    object Dummy : LogOutputter {
        override fun log(file: String, message: String, level: Logger.LogLevel) { }
    }

}
