/*
 * Holds a network registration snapshot and converts it to and from JSON with
 * kotlinx.serialization, building a fresh Json configuration on each call.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
public data class NetworkRegistrationInfoReport(
    public var domain: Int? = null,
    public var transportType: Int? = null,
    public var registrationState: Int? = null,
    public var roamingType: Int? = null,
    public var accessNetworkTechnology: Int? = null,
    public var rejectCause: Int? = null,
    public var nrState: Int? = null,
    public var emergencyOnly: Boolean? = null,
    public var availableServices: Array<Int>
) {
    /**
     * Fields still null are omitted, since Json skips default values unless encodeDefaults is set.
     */
    public fun toJson(): String = Json {
        ignoreUnknownKeys = true
        allowSpecialFloatingPointValues = true
    }.encodeToString(serializer(), this)

    public companion object {
        // Decodes the bytes as UTF-8, then delegates to the String overload.
        public fun parse(json: ByteArray): NetworkRegistrationInfoReport = this.parse(String(json, Charsets.UTF_8))
        // Unknown keys are skipped, but a missing availableServices throws, since it has no
        // default.
        public fun parse(json: String): NetworkRegistrationInfoReport = Json {
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
        }.decodeFromString(serializer(), json)
    }
}
