/*
 * Immutable logger settings, built only through create.
 */
package com.dranenor.speedtestengine.config

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlin.math.max

data class LoggerConfig private constructor(val enabled: Boolean, val capacity: Int) {

    companion object {
        @JvmOverloads
        @JvmStatic
        fun create(enabled: Boolean? = true, capacity: Int? = 100): LoggerConfig {
            // A null enabled becomes false, not the true default; a null capacity becomes 100, and
            // negatives clamp to 0, so -5 gives 0.
            return LoggerConfig(enabled ?: false, max(capacity ?: 100, 0))
        }
    }
}
