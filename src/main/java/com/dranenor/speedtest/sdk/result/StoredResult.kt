/*
 * Holds one speed-test result record and converts it to and from JSON text with
 * kotlinx.serialization. Encoding and both parse overloads build the same Json settings, so a
 * record written by toJson can be read back by parse. The enum-typed and date fields go through
 * the custom serializers named on them.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.threeten.bp.ZonedDateTime

/**
 * Properties without a default must be present when decoding, or a SerializationException is
 * thrown. The nullable ones default to null and may be absent. Because default values are not
 * encoded, fields still null are left out of the output.
 */
@Serializable
data class StoredResult(
    var apiVersion: Short,
    var appName: String,
    var appVersion: String,
    var countryName: String,
    var device: String,
    var downloadMbps: Double? = null,
    var endLatitude: Float,
    @Serializable(with = CoordinateSourceSerializer::class)
    var endLocationType: CoordinateSource,
    var endLongitude: Float,
    var guid: String,
    var ipAddress: String,
    var ispName: String,
    var jitter: Float? = null,
    var latency: Float? = null,
    var manufacturer: String,
    var mcc: Int? = null,
    var mnc: Int? = null,
    var model: String,
    var networkOperatorName: String? = null,
    var plossRecv: Short? = null,
    var plossSent: Short? = null,
    var ploss: Float? = null,
    @Serializable(with = StoredResultConnectionTypeSerializer::class)
    var postConnectionType: StoredResultConnectionType,
    @Serializable(with = StoredResultConnectionTypeSerializer::class)
    var preConnectionType: StoredResultConnectionType,
    var regionName: String,
    @Serializable(with = ZonedDateTimeSerializer::class)
    var resultDate: ZonedDateTime,
    var sdkVersion: String,
    var serverId: Int,
    var serverName: String,
    var serverSponsorName: String,
    var simMcc: Int? = null,
    var simMnc: Int? = null,
    var simOperatorName: String? = null,
    var startLatitude: Float,
    @Serializable(with = CoordinateSourceSerializer::class)
    var startLocationType: CoordinateSource,
    var startLongitude: Float,
    var supplementalData: JsonObject? = null,
    var uploadMbps: Double? = null,
    var formattedAddress: String? = null,
    var placeName: String? = null,
    var placeType: String? = null,
    var subregion: String? = null,
    var subSubregion: String? = null,
    var postalCode: String? = null
) {
    // allowSpecialFloatingPointValues lets NaN or Infinity in the Float and Double measurements be
    // written instead of failing. ignoreUnknownKeys only matters when decoding.
    fun toJson(): String {
        return Json { ignoreUnknownKeys = true; allowSpecialFloatingPointValues = true }.encodeToString(StoredResult.serializer(), this)
    }

    companion object {
        /**
         * Parses a UTF-8 string encoded bytes into a result.
         */
        fun parse(json: ByteArray): StoredResult {
            // Turns the bytes into text and hands it to the string overload.
            return parse(String(json))
        }

        /**
         * Parses a JSON string into a result.
         */
        fun parse(json: String): StoredResult {
            // Extra keys in the input are skipped, so JSON carrying fields this class lacks still
            // parses.
            return Json { ignoreUnknownKeys = true; allowSpecialFloatingPointValues = true }.decodeFromString(StoredResult.serializer(), json)
        }
    }
}
