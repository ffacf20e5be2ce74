package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Data for a per-host speed test traceroute.
 *
 * In addition to all of the properties listed here, this class has the [toJson] method to serialize
 * itself to its original JSON representation. It also has a variety of `parse` methods which converts JSON string
 * into its corresponding object.
 *
 * @property[ip] The IP address of the host.
 * @property[timeMicros] Microseconds elapsed to reach hop.
 * @property[mtu] Maximum transfer unit of the hop.
 * @property[rttl] Remaining time to live.
 * @property[state] Details if trace to/from host was successful or not.
 * @property[error] More details for errors while attempting to reach host.
 *
 */
@Serializable
public data class TracerouteHost (
    public var ip: String,

    @SerialName("time")
    public var timeMicros: Long,

    public var mtu: Int,

    public var rttl: Int,

    public var state: TracerouteState,

    public var error: DranenorError? = null
) {

    /**
     * The timeMicros property is written under the key "time". Under default settings, error is
     * left out of the output while it holds its default null.
     */
    public fun toJson(): String = Json {
        ignoreUnknownKeys = true
        allowSpecialFloatingPointValues = true
    }.encodeToString(this)

    public companion object {
        /**
         * Gets a `TracerouteHost` object from JSON data as a ByteArray.
         *
         * @return `TracerouteHost` object from ByteArray data.
         */
        public fun parse(json: ByteArray): TracerouteHost = TracerouteHost.parse(String(json, Charsets.UTF_8))

        /**
         * Gets a `TracerouteHost` object from a JSON string.
         *
         * @return `TracerouteHost` object from JSON string.
         */
        public fun parse(json: String): TracerouteHost = Json {
            // Extra keys in the input are skipped. A missing error becomes null, while a missing
            // ip, time, mtu, rttl or state, or malformed JSON, throws.
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
        }
            .decodeFromString(json)

    }
}
