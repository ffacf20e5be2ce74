/*
 * Holds stop and reporting settings and converts them to and from JSON with kotlinx.serialization;
 * the byte overload decodes text and defers to the string parser.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * @suppress
 */
@Serializable
data class ConfigStop(
    var femaPeriod: Int,
    var semaPeriod: Int,
    var stopCount: Int,
    var stopDelta: Int,
    var stopEnabled: Boolean,
    var reportEnabled: Boolean,
    var loggingEnabled: Boolean,
    var useAverageForStopCalculation: Boolean,
)
{
    /**
     * @suppress
     */
    fun toJson(): String {
        return Json {
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
        }.encodeToString(ConfigStop.serializer(), this)
    }

    companion object
    {
        /**
        * @suppress
        */
        fun parse(json: ByteArray) : ConfigStop {
            // Bytes are read as UTF-8, and invalid sequences become replacement characters rather
            // than failing here.
            return parse(json.decodeToString())
        }

        /**
        * @suppress
        */
        fun parse(json: String) : ConfigStop {
            return Json {
                // Extra keys in the input are skipped, but no property has a default, so a missing
                // key makes decoding throw.
                ignoreUnknownKeys = true
                allowSpecialFloatingPointValues = true
            }
                .decodeFromString(ConfigStop.serializer(), json)
        }
    }
}
