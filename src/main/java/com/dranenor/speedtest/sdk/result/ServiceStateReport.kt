/*
 * Holds a snapshot of service-state values and converts it to and from JSON with
 * kotlinx.serialization. Both the parse path and toJson build a Json instance with the same
 * lenient settings, so a report written by toJson can be read back by parse.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ServiceStateReport(
    var voiceRoamingType: Int? = null,

    var dataRoamingType: Int? = null,

    var operatorAlphaLong: String? = null,

    var operatorAlphaShort: String? = null,

    var operatorNumeric: String? = null,

    var operatorAlphaLongRaw: String? = null,

    var operatorAlphaShortRaw: String? = null,

    var isIwlanPreferred: Boolean? = null,

    var isManualSelection: Boolean,

    var isEmergencyOnly: Boolean? = null,

    var rilVoiceRadioTechnology: Int? = null,

    var rilDataRadioTechnology: Int? = null,

    var cellBandwidths: Array<Int>,

    var cdmaNetworkId: Int? = null,

    var cdmaSystemId: Int? = null,

    var channelNumber: Int? = null,

    var duplexMode: Int? = null,

    var lteEarfcnRsrpBoost: Int? = null,

    var nrFrequencyRange: Int? = null,

    var isDataRoamingFromRegistration: Boolean? = null,

    var isUsingCarrierAggregation: Boolean? = null,

    var state: Int,

    var dataRegState: Int? = null,

    var roaming: Boolean,

    var nrState: Int? = null,

    var nrStatus: Int? = null,

    var networkRegistrationInfos: Array<NetworkRegistrationInfoReport>? = null

) {
    companion object {
        /**
         * Decodes the bytes as UTF-8, then hands the text to the String overload.
         */
        fun parse(json: ByteArray): ServiceStateReport = parse(String(json, Charsets.UTF_8))

        /**
         * Unknown keys are skipped, but a missing isManualSelection, cellBandwidths, state or
         * roaming makes decoding throw, because those fields have no defaults.
         */
        fun parse(json: String): ServiceStateReport = Json {
            this.ignoreUnknownKeys = true
            this.allowSpecialFloatingPointValues = true
        }.decodeFromString(serializer(), json)
    }

    /**
     * Since encodeDefaults stays false, any property still null, matching its default, is left out
     * of the output.
     */
    fun toJson(): String = Json {
        this.ignoreUnknownKeys = true
        this.allowSpecialFloatingPointValues = true
    }.encodeToString(serializer(), this)
}
