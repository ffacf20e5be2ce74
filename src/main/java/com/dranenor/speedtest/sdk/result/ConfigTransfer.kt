/*
 * Holds a scaling setting and a starting connection count, and converts them to and from JSON with
 * kotlinx.serialization.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ConfigTransfer (
    var scaling: ConfigScaling,
    var startConns: Byte,
) {
    fun toJson(): String = Json {
        // These lenient settings are repeated in parse, so unknown keys are skipped and NaN or
        // infinite floats are allowed.
        ignoreUnknownKeys = true
        allowSpecialFloatingPointValues = true
    }.encodeToString(ConfigTransfer.serializer(), this)

    companion object {
        fun parse(json: ByteArray): ConfigTransfer = parse(json.toString(Charsets.UTF_8))
        fun parse(json: String): ConfigTransfer = Json {
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
        }.decodeFromString(ConfigTransfer.serializer(), json)
    }
}
