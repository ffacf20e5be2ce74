/*
 * Holds the closest server id and an optional raw JSON array of ping details, round-tripping both
 * through JSON with unknown keys ignored.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray

/**
 * Object contains result of server selection
 *
 */
@Serializable
data class ServerSelection(
    /**
     * Array of pings results
     */
    var closestPingDetails: JsonArray? = null,

    /**
     * An id of the closest server
     */
    var closestServerId: Int
) {
    fun toJson(): String = Json {
        ignoreUnknownKeys = true
        allowSpecialFloatingPointValues = true
    }.encodeToString(serializer(), this)

    companion object {
        // A missing closestPingDetails key decodes to null, but a missing closestServerId makes
        // decoding throw because that property has no default.
        fun parse(json: String): ServerSelection =
            Json {
                ignoreUnknownKeys = true
                allowSpecialFloatingPointValues = true
            }.decodeFromString(serializer(), json)

        fun parse(json: ByteArray): ServerSelection =
            parse(json.toString(Charsets.UTF_8))
    }
}
