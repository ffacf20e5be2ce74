/*
 * Global switch for framework log output: disabling sets level NONE and enabling sets DEBUG on the
 * shared LogManager.
 */
package com.dranenor.commoncardsframework.logger

import com.dranenor.kmm.framework.log.LogManager
import com.dranenor.kmm.framework.log.Logger

object CardsLogger {
    fun disableLogs() {
        LogManager.setLogLevel(Logger.LogLevel.NONE)
    }

    fun enableLogs() {
        LogManager.setLogLevel(Logger.LogLevel.DEBUG)
    }
}
