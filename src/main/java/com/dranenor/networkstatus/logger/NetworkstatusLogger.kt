/*
 * Sets the LogManager log level to NONE or DEBUG, silencing or enabling debug logging.
 */
package com.dranenor.networkstatus.logger

import com.dranenor.kmm.framework.log.LogManager
import com.dranenor.kmm.framework.log.Logger

object NetworkstatusLogger {

    fun disableLogs() {
        LogManager.setLogLevel(Logger.LogLevel.NONE)
    }

    fun enableLogs() {
        LogManager.setLogLevel(Logger.LogLevel.DEBUG)
    }
}
