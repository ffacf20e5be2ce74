package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Data class representing the info supplied when a transfer stops.
 */
@Serializable
data class TransferStop(
    @SerialName("speed")
    var speedKbps: Long,
    @SerialName("elapsed")
    var elapsedMillis: Long,
    @SerialName("bytes")
    var bytesTransferred: Long,
) {
    /**
     * Serialize the TransferStop object into JSON String representation.
     *
     * @return  Json-formatted String representation of this object
     */
    fun toJson(): String {
        // Output keys follow the SerialName values, not the property names.
        return Json {
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
        }.encodeToString(serializer(), this)
    }

    companion object {
        /**
         * Parse a JSON-formatted String into a [TransferStop] object.
         *
         * @param json  JSON-formatted String
         * @return a [TransferStop] object
         */
        fun parse(json: String): TransferStop {
            return Json {
                // Extra keys in the input are skipped rather than rejected, but a missing "speed",
                // "elapsed" or "bytes" still throws, since no field has a default.
                ignoreUnknownKeys = true
                allowSpecialFloatingPointValues = true
            }.decodeFromString(serializer(), json)
        }
        fun parse(json: ByteArray): TransferStop {
            // Bytes are decoded as UTF-8, so malformed sequences become replacement characters
            // before parsing.
            return parse(json.toString(Charsets.UTF_8))
        }
    }
}
