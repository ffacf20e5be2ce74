/*
 * Carries the SDK version and commit reported with a result and round-trips it through JSON,
 * ignoring unknown keys when decoding.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * SDK info reported with the result.
 */
@Serializable
data class SDKInfo(
    /**
     * SDK version
     */
    var version: String,
    /**
     * SDK commit
     */
    var commit: String
) {
    fun toJson() = Json {
        ignoreUnknownKeys = true
        allowSpecialFloatingPointValues = true
    }.encodeToString(serializer(), this)

    companion object {
        // Decodes the bytes as UTF-8, then delegates to the String overload.
        fun parse(json: ByteArray) = SDKInfo.parse(String(json, Charsets.UTF_8))
        // A new Json instance is built on every call.
        fun parse(json: String) = Json {
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
        }.decodeFromString(serializer(), json)
    }
}
