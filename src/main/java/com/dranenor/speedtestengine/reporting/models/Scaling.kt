/*
 * Holds an enabled flag, an estimated window size and a connection cap, and encodes them to JSON
 * with the generated serializer.
 */
package com.dranenor.speedtestengine.reporting.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class Scaling(
    val enabled: Boolean,
    val estimatedWindowSize: Int,
    val maxConnections: Int
): Jsonable {
    override fun toJson(): String {
        return Json.encodeToString(serializer(), this)
    }
}
