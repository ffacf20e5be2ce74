/*
 * Serializable data class: error is required, while message and detail default to null when
 * absent.
 */
package com.dranenor.consumer.downdetector.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DdConfigPost401Response (
    val error: Error,
    val message: String ? = null,
    val detail: String ? = null
) {

    /**
     * Values: invalidCredentials
     */
    @Serializable
    enum class Error(val value: String) {
        /**
         * Sole constant, so invalid_credentials is the only serial name this enum maps.
         */
        @SerialName(value = "invalid_credentials") invalidCredentials("invalid_credentials")
    }
}
