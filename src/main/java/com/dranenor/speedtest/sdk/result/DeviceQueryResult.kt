package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * Only events has a default, so input lacking any other field fails to decode.
 */
@Serializable
data class DeviceQueryResult(
    var start: JsonObject,
    var end: JsonObject,
    var device: JsonObject,
    var user: JsonObject,
    var events: JsonArray? = null,
    var app: AppData,
) {
    companion object {
        /**
         * Parses a DeviceQueryResult from its JSON form
         * @param json String containing a serialized DeviceQueryResult instance.
         * @return DeviceQueryResult instance
         */
        fun parse(json: String): DeviceQueryResult {
            return Json {
                // Keys not declared here are skipped instead of failing the parse.
                ignoreUnknownKeys = true
                // Accepts NaN and Infinity literals, which strict JSON rejects.
                allowSpecialFloatingPointValues = true
            }.decodeFromString(serializer(), json)
        }
        fun parse(json: ByteArray): DeviceQueryResult {
            // Bytes are always read as UTF-8.
            return parse(String(json, Charsets.UTF_8))
        }
    }

    /**
     * @return JSON String representing the DeviceQueryResult
     */
    fun toJson(): String {
        return Json {
            ignoreUnknownKeys = true
            // Matches parse, so NaN or Infinity encode rather than throw.
            allowSpecialFloatingPointValues = true
        }.encodeToString(serializer(), this)
    }

}
