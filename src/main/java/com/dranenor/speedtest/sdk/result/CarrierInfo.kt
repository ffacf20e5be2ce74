package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Contains the mobile carrier information.
 */
@Serializable
data class CarrierInfo internal constructor(
    /**
     * Name of carrier
     */
    @SerialName("carrierName")
    var name: String,
    /**
     * Mobile country code
     */
    @SerialName("mcc")
    var mobileCountryCode: String,
    /**
     * Mobile network code
     */
    @SerialName("mnc")
    var mobileNetworkCode: String,
    /**
     * Country ISO code
     */
    @SerialName("countryIso")
    var isoCountryCode: String
) {
    companion object {
        /**
         * Converts the UTF-8 encoded JSON bytes into a [CarrierInfo]
         */
        fun parse(json: ByteArray): CarrierInfo {
            // Malformed UTF-8 sequences are replaced with U+FFFD rather than rejected, so only the
            // JSON decoding can fail.
            return parse(String(json, Charsets.UTF_8))
        }

        /**
         * Converts the JSON String into a [CarrierInfo]
         */
        fun parse(json: String): CarrierInfo {
            return Json {
                // Keys other than the four serial names are skipped, but all four must be present,
                // because no property has a default value; otherwise decoding throws.
                ignoreUnknownKeys = true
                allowSpecialFloatingPointValues = true
            }.decodeFromString(serializer(), json)
        }
    }

    /**
     * Converts this [CarrierInfo] into a JSON String
     */
    fun toJson(): String {
        return Json {
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
        }.encodeToString(serializer(), this)
    }
}
