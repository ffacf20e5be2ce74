/*
 * Each Logger holds only a tag; messages pass the shared LOG_LEVEL check before reaching the
 * shared LOG_OUTPUTTER, and both are set through LogManager.
 */
package com.dranenor.speedtest.consumermapssdk.log

internal var LOG_OUTPUTTER = getDefaultLogger()

internal var LOG_LEVEL: Logger.LogLevel = Logger.LogLevel.INFO

class Logger(val file: String) {
    enum class LogLevel(val level: Int) {
        DEBUG(0),
        INFO(1),
        WARN(2),
        ERROR(3);
    }

    fun isDebugEnabled() = isLevelEnabled(LogLevel.DEBUG)
    fun isInfoEnabled() = isLevelEnabled(LogLevel.INFO)
    fun isWarnEnabled() = isLevelEnabled(LogLevel.WARN)
    fun isErrorEnabled() = isLevelEnabled(LogLevel.ERROR)

    /**
     * A level is enabled when its number is at least the global one; with the default INFO (1),
     * DEBUG (0) is dropped while WARN (2) passes.
     */
    fun isLevelEnabled(level: LogLevel) = level.level >= LOG_LEVEL.level

    private fun log(message: String, level: LogLevel) {
        if (isLevelEnabled(level)) {
            LOG_OUTPUTTER.log(file, message, level)
        }
    }

    fun d(message: String) = log(message, LogLevel.DEBUG)
    fun i(message: String) = log(message, LogLevel.INFO)
    fun w(message: String) = log(message, LogLevel.WARN)
    fun e(message: String) = log(message, LogLevel.ERROR)
}
