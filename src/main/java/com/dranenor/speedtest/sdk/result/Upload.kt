/*
 * Holds one upload measurement (primary method, client and optional server transfers, connection
 * snapshots, optional mid-test state) and converts it to and from JSON with identical settings.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class Upload(
    var primary: BandwidthMeasureMethod,

    var server: Transfer? = null,

    var client: Transfer,

    var connectionTicks: Array<ConnectionSnapshot>,

    var midTestServiceState: ServiceStateReport? = null
) {

    companion object {
        /**
         * The bytes are decoded as UTF-8 and passed to the String overload.
         */
        fun parse(json: ByteArray): Upload {
            return parse(json.toString(Charsets.UTF_8))
        }

        fun parse(json: String): Upload {
            return Json {
                ignoreUnknownKeys = true
                // Unknown keys are skipped and NaN or Infinity floats are accepted, so toJson
                // output parses back.
                allowSpecialFloatingPointValues = true
            }.decodeFromString(Upload.serializer(), json)
        }
    }

    fun toJson(): String =
        Json {
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
        }.encodeToString(serializer(), this)

}
