/*
 * Holds an error as a numeric code, a type, a message and optional nested causes, and converts it
 * to and from JSON.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.json.Json

@Serializable
data class DranenorError(
    @SerialName(value = "errorCode")
    var code: Long,
    @Serializable(with = ErrorTypeSerializer::class)
    var type: ErrorType,
    var message: String,
    var causes: Array<DranenorError>? = null
) {

    fun toJson(): String {
        return Json(builderAction = {
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
        }).encodeToString(serializer(), this)
    }

    companion object {
        /**
         * Decodes the bytes as UTF-8 and passes them to the String overload.
         */
        fun parse(json: ByteArray): DranenorError = parse(String(json, Charsets.UTF_8))

        fun parse(json: String): DranenorError {
            // Ignores unknown JSON keys. A missing causes becomes null. Malformed input throws.
            return Json(
                builderAction = {
                    ignoreUnknownKeys = true
                    allowSpecialFloatingPointValues = true
                }
            ).decodeFromString(serializer(), json)
        }
    }
}
