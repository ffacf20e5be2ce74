/*
 * Models the reply to a result upload, with optional guid, error list and save object plus a
 * required status, and converts it to and from JSON text. Both directions use a lenient Json setup
 * that skips unknown keys and accepts special float values. Byte input is decoded as UTF-8 and
 * passed to the string parser.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

@Serializable
data class ResultUploadResponse(
    var guid: String? = null,
    var error: Array<String>? = null,
    var save: JsonObject? = null,
    var status: ResultUploadStatusCode,
) {
    fun toJson(): String {
        return Json {
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
        }.encodeToString(serializer(), this)
    }

    companion object {
        fun parse(json: ByteArray): ResultUploadResponse {
            return parse(String(json, Charsets.UTF_8))
        }

        /**
         * status has no default, so decoding throws when the JSON lacks it.
         */
        fun parse(json: String): ResultUploadResponse {
            return Json {
                ignoreUnknownKeys = true
                allowSpecialFloatingPointValues = true
            }.decodeFromString(serializer(), json)
        }
    }
}
