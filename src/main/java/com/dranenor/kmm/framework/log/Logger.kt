package com.dranenor.kmm.framework.log

/**
 * Logging simple class.
 *
 */
class Logger constructor(
    private val tag: String,
) {
    /**
     * A message is written when its level number is at or above the configured one. NONE (4)
     * outranks every message level, so setting NONE silences all logging.
     */
    enum class LogLevel(val level: Int) {
        DEBUG(0),
        INFO(1),
        WARN(2),
        ERROR(3),
        NONE(4),
    }

    /** @see LogLevel.ERROR */
    fun e(message: String) {
        log(message, LogLevel.ERROR)
    }

    /** @see LogLevel.WARN */
    fun w(message: String) {
        log(message, LogLevel.WARN)
    }

    /** @see LogLevel.DEBUG */
    fun d(message: String) {
        log(message, LogLevel.DEBUG)
    }

    /** @see LogLevel.INFO */
    fun i(message: String) {
        log(message, LogLevel.INFO)
    }

    /**
     * Check to see if a certain [LogLevel] should be logged.
     *
     * @param level the log level to check
     * @return true to log
     */
    fun isLevelEnabled(level: LogLevel): Boolean {
        // Example: with the level set to WARN (2), ERROR (3) and WARN pass, while INFO (1) and
        // DEBUG (0) are dropped.
        return level.level >= LogManager.freezableLogger.loggingLevel.level
    }

    /**
     * Check to see if [LogLevel.ERROR] should be logged.
     *
     * @see [isLevelEnabled]
     * @return true to log
     */
    fun isErrorEnabled(): Boolean {
        return isLevelEnabled(LogLevel.ERROR)
    }

    /**
     * Check to see if [LogLevel.INFO] should be logged.
     *
     * @see [isLevelEnabled]
     * @return true to log
     */
    fun isInfoEnabled(): Boolean {
        return isLevelEnabled(LogLevel.INFO)
    }

    /**
     * Check to see if [LogLevel.WARN] should be logged.
     *
     * @see [isLevelEnabled]
     * @return true to log
     */
    fun isWarnEnabled(): Boolean {
        return isLevelEnabled(LogLevel.WARN)
    }

    /**
     * Check to see if [LogLevel.DEBUG] should be logged.
     *
     * @see [isLevelEnabled]
     * @return true to log
     */
    fun isDebugEnabled(): Boolean {
        return isLevelEnabled(LogLevel.DEBUG)
    }

    private fun log(
        message: String,
        level: LogLevel,
    ) {
        // The caller builds the message before this check, so costly messages can be guarded with
        // isDebugEnabled and similar checks.
        if (isLevelEnabled(level)) {
            // The tag goes into the outputter's file argument.
            LogManager.freezableLogger.logOutputter.log(
                file = tag,
                message = message,
                level = level,
            )
        }
    }
}
