package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Information about a network interface.
 */
@Serializable
public data class InterfaceInfo(

    /**
     * The name of the network interface
     */
    var name: String,

    /**
     * The assigned IP address of the network interface
     */
    var ip: String,

    /**
     * The assigned MAC address of the network interface
     */
    var macaddr: String,

    /**
     * Indicator whether the network interface is a VPN connection or not
     */
    var isVpn: Boolean
) {

    /**
     * Converts the [InterfaceInfo] object to a JSON-formed String.
     *
     * @return The object formed as a JSON-formatted string
     */
    public fun toJson(): String {
        // This uses the same settings as parse, so the output of toJson parses back to an equal
        // object.
        return Json(from = Json.Default) {
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
        }.encodeToString(this)
    }

    public companion object {
        /**
         * Parses UTF-8 encoded JSON bytes into an [InterfaceInfo] object.
         *
         * @param json The JSON bytes to parse
         */
        public fun parse(json: ByteArray): InterfaceInfo {
            // String(ByteArray) decodes as UTF-8, and malformed bytes become replacement
            // characters rather than an error.
            return parse(String(json))
        }

        /**
         * Parses a JSON string into an [InterfaceInfo] object.
         *
         * @param json The JSON string to parse
         */
        public fun parse(json: String): InterfaceInfo {
            return Json(from = Json.Default) {
                // Extra keys in the input are skipped instead of failing; a missing field still
                // throws, since no property has a default.
                ignoreUnknownKeys = true
                allowSpecialFloatingPointValues = true
            }.decodeFromString(json)
        }
    }
}
