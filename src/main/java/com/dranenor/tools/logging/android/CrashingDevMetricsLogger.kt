package com.dranenor.tools.logging.android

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
