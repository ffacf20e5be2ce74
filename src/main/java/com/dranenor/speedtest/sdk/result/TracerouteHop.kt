/*
 * Holds one traceroute hop, its TTL and the hosts pinged at it, and converts it to and from JSON
 * with matching lenient kotlinx.serialization settings.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class TracerouteHop(
    var ttl: Int,
    var pings: Array<TracerouteHost>,
) {
    fun toJson(): String {
        return Json {
            ignoreUnknownKeys = true
            // Lets NaN and Infinity be written instead of throwing, so parse can read them back.
            allowSpecialFloatingPointValues = true
        }.encodeToString(serializer(), this)
    }

    companion object {
        /**
         * Decodes the bytes as UTF-8, then defers to the string overload.
         */
        fun parse(json: ByteArray): TracerouteHop = parse(String(json, Charsets.UTF_8))
        fun parse(json: String): TracerouteHop {
            return Json {
                ignoreUnknownKeys = true
                allowSpecialFloatingPointValues = true
            }.decodeFromString(serializer(), json)
        }
    }
}
