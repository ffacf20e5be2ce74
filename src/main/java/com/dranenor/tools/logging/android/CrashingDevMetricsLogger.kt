package com.dranenor.tools.logging.android

import com.dranenor.tools.logging.DevMetricsMarker
import com.dranenor.tools.logging.O2DevMetricsLogger
import com.dranenor.tools.logging.O2DevMetricsUtil

/**
 * A lower value means more severe: alarm 0, watch 1, info 2.
 */
internal const val LEVEL_ALARM = 0
internal const val LEVEL_WATCH = LEVEL_ALARM + 1
internal const val LEVEL_INFO = LEVEL_WATCH + 1
internal const val LEVEL_MAX = Int.MAX_VALUE

private val levelMap = mapOf(
        "info" to LEVEL_INFO,
        "watch" to LEVEL_WATCH,
        "alarm" to LEVEL_ALARM
)

/**
 * Unknown names map to LEVEL_MAX, beyond every named level.
 */
internal fun String.toLevel() = levelMap[this] ?: LEVEL_MAX

/**
 * LEVEL_MAX has no map entry, so it yields "undefined".
 */
internal fun Int.toLevelName() = levelMap.entries.firstOrNull {
    it.value == this
}?.key ?: "undefined"

internal fun Throwable.clearStackTrace() = this.setStackTrace(arrayOf<StackTraceElement>())

/**
 * For debug builds: a dev metric at least as severe as [crashLevelName] ("alarm", "watch" or
 * "info") crashes the app, so that it can't go unseen. An unknown name crashes on every metric.
 */
class CrashingDevMetricsLogger(crashLevelName: String = "alarm") : O2DevMetricsLogger {

    private val crashLevel = crashLevelName.toLevel()

    override fun id() = "crashing"

    override fun info(msg: String, info: String?, extraInfo: String?) {
        crashAt(LEVEL_INFO, DevMetricsMarker(O2DevMetricsUtil.safeConcat(msg, info, extraInfo), null))
    }

    override fun watch(msg: String, info: String?, extraInfo: String?) {
        crashAt(LEVEL_WATCH, DevMetricsMarker(O2DevMetricsUtil.safeConcat(msg, info, extraInfo), null))
    }

    override fun alarm(t: Throwable) {
        crashAt(LEVEL_ALARM, t)
    }

    /**
     * The thrown exception carries no stack of its own: the trace that matters is its cause's.
     */
    private fun crashAt(level: Int, cause: Throwable) {
        if (level <= crashLevel) {
            throw IllegalStateException("O2DevMetrics ${level.toLevelName()}", cause)
                .apply { clearStackTrace() }
        }
    }
}
