/*
 * Serializable data class with one optional error code, null when the field is absent.
 */
package com.dranenor.consumer.downdetector.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DdConfigPost400ResponseAllOf (
    val error: Error? = null
) {

    /**
     * Values: missingParameter,unknownPlatform
     */
    @Serializable
    enum class Error(val value: String) {
        @SerialName(value = "missing_parameter") missingParameter("missing_parameter"),
        @SerialName(value = "unknown_platform") unknownPlatform("unknown_platform")
    }
}
