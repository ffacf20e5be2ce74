/*
 * enableLogs sets the LogManager level to DEBUG. Nothing here lowers it again, so the level holds
 * until other code changes it.
 */
package com.dranenor.speedtest.downdetector.presentation.logger

import com.dranenor.kmm.framework.log.LogManager
import com.dranenor.kmm.framework.log.Logger

/**
 * Switches on the debug logging of the Downdetector screens, which log through the shared
 * LogManager.
 */
object DowndetectorLogger {

    fun enableLogs() {
        LogManager.setLogLevel(Logger.LogLevel.DEBUG)
    }
}
