/*
 * Models an upload outcome (optional response, errors, HTTP status and success flag) and
 * round-trips it through JSON, with parse and toJson using the same lenient settings.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ResultUpload(
    var response: ResultUploadResponse? = null,
    var errors: Array<@Serializable(with = ErrorTypeSerializer::class) ErrorType>,
    var httpStatusCode: Int,
    var didSucceed: Boolean,
) {

    companion object {
        fun parse(json: ByteArray): ResultUpload {
            // The bytes are read as UTF-8 and then passed to the String overload.
            return parse(String(json, Charsets.UTF_8))
        }

        fun parse(json: String): ResultUpload {
            val jsonWorker = Json {
                ignoreUnknownKeys = true
                allowSpecialFloatingPointValues = true
            }
            return jsonWorker.decodeFromString<ResultUpload>(serializer(), json)
        }
    }

    fun toJson(): String {
        return Json {
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
        }.encodeToString(serializer(), this)
    }
}
