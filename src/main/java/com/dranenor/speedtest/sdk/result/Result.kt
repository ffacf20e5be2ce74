/*
 * Holds one speed test result as a serializable record and converts it to and from JSON text.
 * Writing and reading use the same special-float setting, so NaN or infinite values written out
 * can be read back.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * Fields without defaults must be present in parsed JSON. The nullable sections default to null,
 * so results lacking them still load.
 */
@Serializable
data class Result(
    var guid: String,
    var app: AppData,
    var device: JsonObject,
    var config: Config,
    var user: JsonObject,
    var upload: Upload? = null,
    var download: Transfer? = null,
    var latency: Latency? = null,
    var packetLoss: PacketLoss? = null,
    var serverSelection: ServerSelection? = null,
    var traceroute: Traceroutes? = null,
    var supplementalData: JsonObject? = null,
    var start: JsonObject,
    var end: JsonObject? = null,
    @SerialName("save") var resultUpload: ResultUpload? = null,
    var events: JsonArray? = null,
) {
    fun toJson(): String {
        // Default encodeDefaults is off, so sections still null are left out of the output rather
        // than written as null.
        return Json {
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
        }.encodeToString(serializer(), this)
    }

    companion object {
        fun parse(json: ByteArray): Result {
            // Bytes are decoded as UTF-8 first, then handled by the string overload with its
            // lenient settings.
            return Result.parse(String(json, Charsets.UTF_8))
        }

        fun parse(json: String): Result {
            // Lenient to allow loading of results with extra fields
            return Json {
                ignoreUnknownKeys = true
                allowSpecialFloatingPointValues = true
            }.decodeFromString(serializer(), json)
        }
    }
}
