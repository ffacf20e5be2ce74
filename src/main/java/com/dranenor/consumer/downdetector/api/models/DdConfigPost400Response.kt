/*
 * Holds an error body: a required error code plus optional message and detail text, serialized
 * with kotlinx.serialization.
 */
package com.dranenor.consumer.downdetector.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DdConfigPost400Response(
    val error: Error,
    val message: String? = null,
    val detail: String? = null,
) {
    @Serializable
    enum class Error(
        val value: String,
    ) {
        /**
         * JSON must carry these exact strings; under default Json settings an unlisted code fails
         * decoding.
         */
        @SerialName("missing_parameter")
        missingParameter("missing_parameter"),

        @SerialName("unknown_platform")
        unknownPlatform("unknown_platform"),
    }
}
