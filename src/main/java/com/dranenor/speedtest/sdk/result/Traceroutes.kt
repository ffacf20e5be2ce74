/*
 * Converts a JSON object holding a routes array and a "timeout" number to and from this class with
 * kotlinx.serialization; parse and toJson use the same lenient settings, rebuilt on each call.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.json.Json

@Serializable
public data class Traceroutes(var routes: Array<Traceroute>, @SerialName("timeout") var timeoutMillis: Long) {
    public companion object {
        /**
         * Bytes are decoded as UTF-8 and then handed to the string overload.
         */
        public fun parse(json: ByteArray): Traceroutes = parse(String(json, Charsets.UTF_8))

        public fun parse(json: String): Traceroutes = Json {
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
        }.decodeFromString(serializer(), json)
    }

    public fun toJson(): String = Json {
        ignoreUnknownKeys = true
        allowSpecialFloatingPointValues = true
    }.encodeToString(serializer(), this)
}
