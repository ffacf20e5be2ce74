package com.dranenor.speedtest.consumermapssdk.log

/**
 * For configuring global logging
 */
object LogManager {

    /**
     * The logger instances will not carry their own configuration so a global instance of the log
     * level is stored here for use by all loggers
     */
    fun setLogLevel(logLevel: Logger.LogLevel) {
        LOG_LEVEL = logLevel
    }

    fun setLogOutputter(outputter: LogOutputter) {
        // Takes effect for every Logger at once, including existing ones.
        LOG_OUTPUTTER = outputter
    }
}
