package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.threeten.bp.ZonedDateTime

/**
 * Describes the Latency measurements
 * @property timestamp the time the latency test was started
 * @property durationMicros the duration of the latency quality in microsecond
 * @property timeMillis the total time in milliseconds
 * @property jitterMillis the jitter calculated from latency measurements in milliseconds
 * @property pings individual pings measured during the latency test
 * @property error the error that occurred during the latency quality, if any
 */
@kotlinx.serialization.Serializable
data class Latency(
    @Serializable(with = ZonedDateTimeSerializer::class)
    public var timestamp: ZonedDateTime,
    @kotlinx.serialization.SerialName("duration")
    public var durationMicros: Long,
    @kotlinx.serialization.SerialName("min")
    public var timeMillis: Double,
    @kotlinx.serialization.SerialName("jitter")
    public var jitterMillis: Double,
    public var pings: Array<Double>,
    public var error: DranenorError? = null
) {
    public fun toJson(): String = Json {
        ignoreUnknownKeys = true
        // NaN and infinite values in timeMillis, jitterMillis or pings are written as-is instead
        // of making encoding throw.
        allowSpecialFloatingPointValues = true
    }.encodeToString(serializer(), this)

    // Always add new properties as nullable
    companion object {
        // Bytes are read as UTF-8 text before decoding.
        public fun parse(json: ByteArray): Latency = parse(String(json))
        // Extra keys in the input are skipped; a missing required field such as timestamp or pings
        // still makes decoding throw.
        public fun parse(json: String): Latency = Json {
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
        }.decodeFromString(serializer(), json)
    }
}
