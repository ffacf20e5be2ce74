package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Metadata for the host application using the SDK
 */
@Serializable
data class AppData(
        /**
         * Non-SDK mobile app's version
         */
        var version: String,
        /**
         * Unique identifier for the provider of the application.
         */
        var packageName: String,
        /**
         * API Key issued to the provider/application.
         */
        var apiKey: String,

        /**
         * Information about the SDK
         */
        var sdk: SDKInfo
) {
    /**
     * Required fields missing from the JSON make parsing throw.
     */
    public companion object {

        fun parse(json: ByteArray): AppData {
            // The bytes must be UTF-8.
            return parse(json.toString(Charsets.UTF_8))
        }

        fun parse(json: String): AppData {
            // A new Json instance per call. Unknown keys are skipped rather than failing, and NaN
            // or Infinity values are accepted.
            return Json {
                ignoreUnknownKeys = true
                @OptIn(ExperimentalSerializationApi::class)
                allowSpecialFloatingPointValues = true
            }.decodeFromString(serializer(), json)
        }
    }

    fun toJson(): String {
        // Same settings as parse, so output with special float values still parses back.
        return Json {
            ignoreUnknownKeys = true
            @OptIn(ExperimentalSerializationApi::class)
            allowSpecialFloatingPointValues = true
        }.encodeToString(serializer(), this)
    }
}
