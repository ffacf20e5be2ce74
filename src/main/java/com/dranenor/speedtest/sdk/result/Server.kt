package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Describes the server and the method used to select it for the test.
 */
@Serializable
data class Server(
    /**
     * Server ID
     */
    var id: Int,
    /**
     * DNS details of the server
     */
    var dns: ServerDNS,
    /**
     * Method used to select the server
     */
    @Serializable(with = ServerSelectionMethodSerializer::class)
    var selectionMethod: ServerSelectionMethod
) {
    fun toJson() = Json {
        ignoreUnknownKeys = true
        allowSpecialFloatingPointValues = true
    }.encodeToString(serializer(), this)

    companion object {
        // Bytes are read as UTF-8 before parsing.
        fun parse(json: ByteArray) = Server.parse(String(json, Charsets.UTF_8))
        // Extra keys are skipped; a missing id, dns or selectionMethod makes decoding throw.
        // selectionMethod is read by ServerSelectionMethodSerializer.
        fun parse(json: String) = Json {
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
        }.decodeFromString(serializer(), json)
    }
}
