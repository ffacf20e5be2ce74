/*
 * Converts a JSON object whose "finalConns" number fills finalConnections to and from this class
 * with kotlinx.serialization, building a new lenient Json configuration on each call.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.json.Json

@Serializable
public data class TransferScaling(@SerialName("finalConns") var finalConnections: Long) {
    public companion object {
        public fun parse(json: ByteArray): TransferScaling = parse(String(json, Charsets.UTF_8))

        /**
         * Extra keys in the input are skipped, but a missing finalConns still fails, since the
         * field has no default.
         */
        public fun parse(json: String): TransferScaling = Json {
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
        }.decodeFromString(serializer(), json)
    }

    public fun toJson(): String = Json {
        ignoreUnknownKeys = true
        allowSpecialFloatingPointValues = true
    }.encodeToString(serializer(), this)
}
