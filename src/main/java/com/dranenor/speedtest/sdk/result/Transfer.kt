/*
 * Holds one transfer measurement (start time, duration in microseconds, speed in kbps, bytes,
 * failed connections, optional partial results, scaling, stop or error details, per-connection
 * snapshots) and converts it to and from JSON with kotlinx.serialization. Several properties use
 * SerialName, so the JSON keys drop the unit suffixes. Both toJson and parse build a Json that
 * ignores unknown keys and allows NaN and Infinity.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.threeten.bp.ZonedDateTime

@Serializable
data class Transfer(
    @Serializable(with = ZonedDateTimeSerializer::class)
    var timestamp: ZonedDateTime,
    @SerialName("duration")
    var durationMicros: Long,
    @SerialName("speed")
    var speedKbps: Long,
    @SerialName("bytes")
    var bytesTransferred: Long,
    var failedConnections: Long,
    @SerialName("incompleteSpeed")
    var incompleteSpeedKbps: Long? = null,
    var incompleteBytes: Long? = null,
    var incompleteProgress: Double? = null,
    var scaling: TransferScaling? = null,
    var stop: TransferStop? = null,
    var error: DranenorError? = null,
    var connectionTicks: Array<ConnectionSnapshot>,
    var midTestServiceState: ServiceStateReport? = null
) {
    /**
     * Uses the same settings as parse, so a NaN or Infinity incompleteProgress can be written and
     * read back.
     */
    fun toJson(): String {
        return Json {
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
        }.encodeToString(serializer(), this)
    }

    companion object {
        fun parse(json: String): Transfer {
            return Json {
                ignoreUnknownKeys = true
                allowSpecialFloatingPointValues = true
            }.decodeFromString(serializer(), json)
        }

        /**
         * Decodes the bytes as UTF-8, then uses the String overload.
         */
        fun parse(json: ByteArray): Transfer {
            return parse(json.toString(Charsets.UTF_8))
        }
    }
}
