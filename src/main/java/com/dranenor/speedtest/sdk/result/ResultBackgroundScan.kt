package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

@Serializable
data class ResultBackgroundScan(
    var guid: String,
    var schemaRevision: Int,
    var app: AppData,
    var device: JsonObject,
    var config: JsonObject,
    var user: JsonObject,
    var start: JsonObject,
    var events: Array<JsonObject>,
    var supplementalData: JsonObject? = null,
    @SerialName("save")
    var resultUpload: ResultUpload? = null,
) {

    /**
     * Marshal this object back to a json string
     */
    fun toJson(): String {
        // Keep these settings matching parse so written output reads back; special floats let NaN
        // or Infinity inside the JSON objects be written as bare tokens.
        return Json {
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
        }.encodeToString(serializer(), this)
    }

    companion object {
        /**
         * Creates a `ResultBackgroundScan` object from json
         * @param json The raw, Utf-8-encoded json bytes
         */
        fun parse(json: ByteArray): ResultBackgroundScan {
            // Invalid UTF-8 sequences become replacement characters rather than failing.
            return parse(String(json, Charsets.UTF_8))
        }

        /**
         * Creates a `ResultBackgroundScan` object from json
         * @param json The raw json string
         */
        fun parse(json: String): ResultBackgroundScan {
            // Extra keys are skipped, but a missing required field such as guid or events throws.
            return Json {
                ignoreUnknownKeys = true
                allowSpecialFloatingPointValues = true
            }.decodeFromString(serializer(), json)
        }
    }
}
