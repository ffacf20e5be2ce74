/*
 * Converts the JSON sections of a speedtest result into SDK values: a connection type read from
 * the network object's dct code, and a Location built from the timestamp and location object. Both
 * functions accept a nullable section and fall back on absent keys, with UNKNOWN for connection
 * type and null for location.
 */
package com.dranenor.speedtest.sdk

import com.dranenor.speedtest.sdk.result.ConnectionType
import com.dranenor.speedtest.sdk.result.CoordinateSource
import com.dranenor.speedtest.sdk.result.Location
import com.dranenor.speedtest.sdk.result.LocationStatus
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

internal class SpeedtestResultConversionUtil {
    companion object {
        //region get util
        fun getConnectionType(section: JsonObject?): ConnectionType {
            var type = ConnectionType.UNKNOWN
            if (section != null) {
                val `object` = section.get("network")?.jsonObject
                if (`object` != null) {
                    val dct = `object`.get("dct")
                    if (dct != null) {
                        type = when (dct.jsonPrimitive.int) {
                            0 -> ConnectionType.CELLULAR
                            1 -> ConnectionType.WIFI
                            7 -> ConnectionType.BLUETOOTH
                            9 -> ConnectionType.ETHERNET
                            else -> ConnectionType.UNKNOWN
                        }
                    }
                }
            }
            return type
        }

        @Throws(ParseException::class)
        fun getLocation(section: JsonObject?): Location? {
            var location: Location?
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
            // No section or no timestamp returns null before parsing; a timestamp that fails the
            // pattern throws ParseException.
            val timestampContent = section?.get("timestamp")?.jsonPrimitive?.content ?: return null
            val myDate = sdf.parse(timestampContent)

            // Date counts years from 1900 and months from 0
            val timestamp = ZonedDateTime.of(
                myDate.year + 1900, myDate.month + 1, myDate.date, myDate.hours, myDate.minutes, myDate.seconds, 0,
                ZoneId.systemDefault()
            )

            if (section != null) {
                val `object` = section["location"]?.jsonObject
                if (`object` != null) {
                    val altitude = `object`["altitude"]?.jsonPrimitive?.content?.toDouble() ?: 0.0
                    // Status is AVAILABLE whenever a location object exists, and the four null
                    // arguments are never filled here.
                    location = Location(
                        timestamp,
                        null,
                        altitude,
                        `object`["verticalAccuracy"]?.jsonPrimitive?.content?.toDouble() ?: 0.0,
                        CoordinateSource.enumValueOf(`object`["coordSrc"]?.jsonPrimitive?.int ?: 0),
                        `object`["latitude"]?.jsonPrimitive?.content?.toDouble() ?: 0.0,
                        `object`["longitude"]?.jsonPrimitive?.content?.toDouble() ?: 0.0,
                        `object`["accuracy"]?.jsonPrimitive?.content?.toDouble() ?: 0.0,
                        `object`["course"]?.jsonPrimitive?.content?.toDouble() ?: 0.0,
                        `object`["courseAccuracy"]?.jsonPrimitive?.content?.toDouble() ?: 0.0,
                        null,
                        null,
                        null,
                        LocationStatus.AVAILABLE
                    )
                } else {
                    // A section with a timestamp but no location object still returns null.
                    location = null
                }
            } else {
                location = null
            }

            return location
        }
        //endregion
    }
}
