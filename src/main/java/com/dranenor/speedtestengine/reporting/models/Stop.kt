/*
 * Carries stop settings (two periods, a count, a delta and four flags) as an immutable value that
 * can render itself as a JSON string.
 */
package com.dranenor.speedtestengine.reporting.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class Stop(val femaPeriod: Int,
                val semaPeriod: Int,
                val stopCount: Int,
                val stopDelta: Int,
                val stopEnabled: Boolean,
                val reportEnabled: Boolean,
                val loggingEnabled: Boolean,
                val useAverageForStopCalculation: Boolean) : Jsonable {

    override fun toJson(): String {
        // Uses the default Json configuration, so the output is compact.
        return Json.encodeToString(Stop.serializer(), this)
    }
}
