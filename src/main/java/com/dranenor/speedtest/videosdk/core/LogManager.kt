/*
 * Sets the global log threshold and output sink that every Logger reads on each call.
 */
package com.dranenor.speedtest.videosdk.core

object LogManager {
    public fun setLogLevel(logLevel: Logger.LogLevel) {
        LOG_LEVEL = logLevel
    }

    public fun setLogOutputter(outputter: LogOutputter) {
        LOG_OUTPUTTER = outputter
    }
}
