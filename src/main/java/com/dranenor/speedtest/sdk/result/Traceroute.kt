/*
 * Holds one traceroute result, with its target, hops, error details, elapsed time and interface,
 * and converts it to and from JSON.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
public data class Traceroute(
    public var ip: String,
    public var host: String,
    public var hops: Array<TracerouteHop>,
    @SerialName("code") public var errorCode: Int,
    @SerialName("msg") public var errorMessage: String? = null,
    @SerialName("elapsed") public var elapsedMicros: Long,
    @SerialName("interface") public var interfaceInfo: InterfaceInfo,
) {
    /**
     * A new Json configuration is built on every call, with the same settings parse uses.
     */
    public fun toJson(): String {
        return Json {
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
        }.encodeToString(serializer(), this)
    }

    public companion object {
        /**
         * Kotlin's String(ByteArray) decodes the bytes as UTF-8.
         */
        public fun parse(json: ByteArray): Traceroute = parse(String(json))

        public fun parse(json: String): Traceroute {
            return Json {
                // Unknown keys are skipped; "msg" may be absent because it defaults to null, but
                // the other fields are required.
                ignoreUnknownKeys = true
                allowSpecialFloatingPointValues = true
            }.decodeFromString(serializer(), json)
        }
    }
}
