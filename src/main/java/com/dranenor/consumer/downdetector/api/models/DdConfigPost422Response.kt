/*
 * Holds a 422 response body: error has no default and so must be present, while message and detail
 * default to null.
 */
package com.dranenor.consumer.downdetector.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class DdConfigPost422Response(
    val error: Error,
    val message: String? = null,
    val detail: String? = null
) {
    /**
     * Values: incompatibleIdentifiers
     */
    @Serializable
    public enum class Error(
        public val value: String
    ) {
        /**
         * This is the only accepted error string, so any other value fails enum decoding.
         */
        @SerialName(value = "incompatible_identifiers")
        incompatibleIdentifiers("incompatible_identifiers");
    }
}
