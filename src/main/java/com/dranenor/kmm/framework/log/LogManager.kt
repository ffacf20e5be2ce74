/*
 * Shared holder of the FreezerLogManager that every Logger reads, so each setter changes level or
 * outputter for all loggers at once.
 */
package com.dranenor.kmm.framework.log

object LogManager {
    internal val freezableLogger: FreezerLogManager =
        FreezerLogManager(
            logOutputter = LOG_OUTPUTTER,
        )

    fun setLogLevel(newLogLevel: Logger.LogLevel) {
        freezableLogger.loggingLevel = newLogLevel
    }

    fun setLogOutputter(outputter: LogOutputter) {
        freezableLogger.logOutputter = outputter
    }
}
