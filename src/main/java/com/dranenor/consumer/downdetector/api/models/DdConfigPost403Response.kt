/*
 * Serializable model of a 403 error body: error has no default, so decoding fails without it,
 * while message and detail default to null.
 */
package com.dranenor.consumer.downdetector.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DdConfigPost403Response(
    /* The error code. */
    val error: Error,
    val message: String? = null,
    val detail: String? = null
) {

    /**
    * The error code.
    *
    * Values: unauthorized_client,device_limit
    */
    @Serializable
    enum class Error (val value: String) {

        @SerialName(value = "unauthorized_client")
        unauthorizedClient("unauthorized_client"),

        /**
         * Under default Json settings, an error string other than these two fails decoding.
         */
        @SerialName(value = "device_limit")
        deviceLimit("device_limit")
    }
}
