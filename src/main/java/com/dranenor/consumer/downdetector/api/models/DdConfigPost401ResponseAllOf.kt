/*
 * Serializable model of a 401 error body whose only field, error, is optional and defaults to null
 * when the key is absent.
 */
package com.dranenor.consumer.downdetector.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DdConfigPost401ResponseAllOf(
    /* The error code. */
    val error: Error? = null
) {

    /**
    * The error code.
    *
    * Values: invalid_credentials
    */
    @Serializable
    enum class Error (val value: String) {

        /**
         * JSON reads and writes this SerialName, not the Kotlin constant name.
         */
        @SerialName(value = "invalid_credentials")
        invalidCredentials("invalid_credentials")
    }
}
