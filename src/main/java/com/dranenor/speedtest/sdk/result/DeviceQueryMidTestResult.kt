/*
 * Holds connection snapshots and an optional service-state report, and converts them to and from
 * JSON.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Connection ticks and service state captured in the middle of a test.
 */
@Serializable
data class DeviceQueryMidTestResult(
    var connectionTicks: Array<ConnectionSnapshot>,
    var midTestServiceState: ServiceStateReport? = null
) {
    fun toJson(): String {
        // Allowing special floating-point values lets NaN or infinite numbers encode rather than
        // fail.
        return Json {
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
        }.encodeToString(serializer(), this)
    }

    companion object {
        fun parse(json: ByteArray): DeviceQueryMidTestResult {
            // Decodes the bytes as UTF-8 text, then parses that text.
            return parse(json.toString(Charsets.UTF_8))
        }

        fun parse(json: String): DeviceQueryMidTestResult {
            // Unknown keys are skipped, but a missing connectionTicks fails because it has no
            // default.
            return Json {
                ignoreUnknownKeys = true
                allowSpecialFloatingPointValues = true
            }.decodeFromString(serializer(), json)
        }
    }
}
