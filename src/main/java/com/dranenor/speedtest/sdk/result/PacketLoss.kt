package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class PacketLoss(
    var sent: Short,
    var received: Short,
    var maxIdReceived: Short,
    var duplicatePackets: Short,
    var lost: Double
) {
    companion object {

        /**
         * Parse a JSON string into a PacketLoss instance.
         *
         * @param json The JSON data to deserialize
         * @return A PacketLoss instance derived from the JSON data
         */
        fun parse(json: String): PacketLoss = Json {
            // Extra keys in the input are skipped instead of failing the parse.
            ignoreUnknownKeys = true
            // Without this, a NaN or Infinity in lost would make decoding throw.
            allowSpecialFloatingPointValues = true
        }.decodeFromString(serializer(), json)

        /**
         * Parse a JSON data into a PacketLoss instance.
         *
         * @param json The JSON data to deserialize
         * @return A PacketLoss instance derived from the JSON data
         */
        fun parse(json: ByteArray): PacketLoss = parse(json.decodeToString())
    }

    /**
     * Serialize the PacketLoss into a JSON representation
     *
     * @return A JSON representation of the PacketLoss instance
     */
    fun toJson(): String = Json {
        ignoreUnknownKeys = true
        // A NaN or Infinity lost is written as a bare literal, so such output is not strict JSON.
        allowSpecialFloatingPointValues = true
    }.encodeToString(serializer(), this)
}
