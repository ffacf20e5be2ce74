/*
 * Holds a DNS lookup result, one IP address string, and converts it to and from JSON, ignoring
 * unknown keys and allowing special floating-point values.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Object contains result of DNS Lookup
 *
 */
@Serializable
data class ServerDNS(
    /**
     * An ip address of a server
     */
    var ip: String
) {
    fun toJson(): String = Json {
        ignoreUnknownKeys = true
        allowSpecialFloatingPointValues = true
    }.encodeToString(serializer(), this)

    companion object {
        fun parse(json: String): ServerDNS =
            Json {
                ignoreUnknownKeys = true
                allowSpecialFloatingPointValues = true
            }.decodeFromString(serializer(), json)

        // Decodes the bytes as UTF-8 and hands the text to the string overload.
        fun parse(json: ByteArray): ServerDNS =
            parse(json.toString(Charsets.UTF_8))
    }
}
