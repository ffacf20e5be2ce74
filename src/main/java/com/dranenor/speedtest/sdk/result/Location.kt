package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.threeten.bp.ZonedDateTime

/**
 * The geolocation of the device running Speedtest.
 */

@Serializable
data class Location(
    /**
     * Timestamp when the location was grabbed by Speedtest.
     */
    @Serializable(with = ZonedDateTimeSerializer::class)
    var timestamp: ZonedDateTime,

    /**
     * Age of the location in milliseconds
     */
    @SerialName("age")
    var ageMillis: Long? = null,

    /**
     * The altitude
     */
    var altitude: Double,

    /**
     * The altitude accuracy
     */
    var verticalAccuracy: Double,

    /**
     * The source of these coordinates.
     */
    @SerialName("coordSrc")
    @Serializable(with = CoordinateSourceSerializer::class)
    var coordinateSource: CoordinateSource,

    /**
     * The latitude in decimal degrees of the client.
     */
    var latitude: Double,

    /**
     * The longitude in decimal degrees of the client.
     */
    var longitude: Double,

    /**
     * The accuracy of the latitude, longitude coordinates.
     */
    @SerialName("accuracy")
    var horizontalAccuracy: Double,

    /**
     * The bearing in degrees clockwise from North.
     */
    var course: Double? = null,

    /**
     * The accuracy of the course.
     */
    var courseAccuracy: Double? = null,

    /**
     * The client's timezone ID
     */
    var timezoneId: String? = null,

    @SerialName("timezoneOffset")
    var timezoneOffsetSeconds: Int? = null,

    /**
     * A value that indicates the floor of the building on which the device is located.
     */
    var floor: Int? = null,

    /**
     * Describes the status of the location.
     */
    @Serializable(with = LocationStatusSerializer::class)
    var status: LocationStatus
) {


    fun toJson(): String {
        val jsonParser = Json {
            this.ignoreUnknownKeys = true
            // Double fields such as altitude or accuracy may hold NaN or Infinity, and without
            // this flag encoding them throws instead of writing them as bare literals.
            this.allowSpecialFloatingPointValues = true
        }
        return jsonParser.encodeToString(serializer(), this)
    }

    companion object {

        fun parse(json: ByteArray) : Location {
            // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
            return parse(String(json))
        }

        fun parse(json: String) : Location {
            val jsonParser = Json {
                // Unknown keys in the input are skipped rather than failing the decode.
                this.ignoreUnknownKeys = true
                // Matches toJson's settings, so its NaN or Infinity output parses back.
                this.allowSpecialFloatingPointValues = true
            }

            // This throws a SerializationException if a field without a default, such as timestamp
            // or status, is absent.
            return jsonParser.decodeFromString(serializer(), json)
        }
    }
}
