/*
 * Logger for one source name whose level methods forward to the shared outputter only when the
 * level reaches the global threshold. The threshold is read at each call, so LogManager changes
 * apply to existing instances.
 */
package com.dranenor.speedtest.videosdk.core

class Logger(val file: String) {

    fun d(message: String) {
        log(message, LogLevel.DEBUG)
    }

    fun e(message: String) {
        log(message, LogLevel.ERROR)
    }

    fun i(message: String) {
        log(message, LogLevel.INFO)
    }

    val isDebugEnabled: Boolean
        get() = isLevelEnabled(LogLevel.DEBUG)

    val isErrorEnabled: Boolean
        get() = isLevelEnabled(LogLevel.ERROR)

    val isInfoEnabled: Boolean
        get() = isLevelEnabled(LogLevel.INFO)

    /**
     * Compares numeric ranks: with the threshold at INFO (1), DEBUG (0) is dropped while WARN (2)
     * and ERROR (3) pass.
     */
    fun isLevelEnabled(level: LogLevel): Boolean {
        return level.level >= LOG_LEVEL.level
    }

    val isWarnEnabled: Boolean
        get() = isLevelEnabled(LogLevel.WARN)

    private fun log(message: String, level: LogLevel) {
        if (isLevelEnabled(level)) {
            LOG_OUTPUTTER.log(file, message, level)
        }
    }

    fun w(message: String) {
        log(message, LogLevel.WARN)
    }

    enum class LogLevel(val level: Int) {
        DEBUG(0),
        INFO(1),
        WARN(2),
        ERROR(3)
    }
}
