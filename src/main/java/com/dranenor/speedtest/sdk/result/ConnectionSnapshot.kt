package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.threeten.bp.ZonedDateTime

/**
 * Snapshot of the connection details at a given time.

 * @property timestamp Time of this snapshot.
 * @property connectionType The active network connection type.
 * @property connectionSubtype The active network connection subtype.
 * @property screenOn true if the screen reports as powered on
 * @property applicationForeground true if the application is in foreground, otherwise false
 * @property cellId Cellular identification, or null if not available.
 * @property mcc Cellular Mobile Country Code
 * @property mnc Cellular Mobile Network Code
 * @property mccString Carrier specific Mobile Country Code, or null if not available.
 * @property mncString Carrier specific Mobile Network Code, or null if not available.
 * @property earfcn LTE Specific information about the current primary network frequency channel, or null if not available.
 * @property lteRsrp LTE Specific information about the reference signal received power, or null if not available.
 * @property lteRsrq LTE Specific information about the reference signal received quality, or null if not available.
 * @property lteRssnr LTE Specific information about the signal-to-noise ratio, or null if not available.
 */

@Serializable
data class ConnectionSnapshot(
        @Serializable(with = ZonedDateTimeSerializer::class)
        var timestamp: ZonedDateTime,
        var connectionType: Int,
        var connectionSubtype: Int,
        var screenOn: Boolean,
        var applicationForeground: Boolean,
        var cellId: Int? = null,
        var mcc: Int? = null,
        var mnc: Int? = null,
        var mccString: String? = null,
        var mncString: String? = null,
        var earfcn: Int? = null,
        var lteRsrp: Int? = null,
        var lteRsrq: Int? = null,
        var lteRssnr: Int? = null) {
    companion object {
        /**
         * Parses a ConnectionSnapshot from its JSON form.
         * @param json JSON text
         * @return ConnectionSnapshot object
         */
        fun parse(json: ByteArray): ConnectionSnapshot = parse(String(json, Charsets.UTF_8))
        /**
         * Keys absent from the JSON fall back to the constructor defaults, so the cell and LTE
         * fields come back null. A missing timestamp, connectionType, connectionSubtype, screenOn
         * or applicationForeground has no default and makes decoding throw.
         */
        fun parse(json: String): ConnectionSnapshot {
            //Lenient JSON: unknown keys ignored, special floating point values allowed
            return Json {
                // Without this, any key not declared in this class would make decoding fail, so
                // JSON carrying extra fields could not be read.
                ignoreUnknownKeys = true
                allowSpecialFloatingPointValues = true
            }.decodeFromString(serializer(), json)
        }
    }

    /**
     * This Json configuration does not encode defaults, so optional fields that are still null are
     * left out of the output. parse turns them back into null.
     */
    fun toJson(): String {
        //Json encoding the ConnectionSnapshot data class
        return Json {
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
        }.encodeToString(serializer(), this)
    }
}
