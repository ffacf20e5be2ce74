/*
 * Serializable error body whose optional error field is null when absent and otherwise must match
 * an enum entry.
 */
package com.dranenor.consumer.downdetector.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DdConfigPost422ResponseAllOf (
    val error: Error? = null
) {
    @Serializable
    enum class Error(val value: String) {
        /**
         * SerialName ties this entry to its exact wire string.
         */
        @SerialName("incompatible_identifiers")
        incompatibleIdentifiers("incompatible_identifiers");
    }
}
