/*
 * Holds the optional error code of a 403 response; a missing error field decodes to null.
 */
package com.dranenor.consumer.downdetector.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class DdConfigPost403ResponseAllOf(
    val error: Error? = null
) {
    /**
     * Values: unauthorizedClient,deviceLimit
     */
    @Serializable
    public enum class Error(
        public val value: String
    ) {
        /**
         * SerialName sets the JSON text, and value repeats it for use outside serialization.
         */
        @SerialName(value = "unauthorized_client")
        unauthorizedClient("unauthorized_client"),
        @SerialName(value = "device_limit")
        deviceLimit("device_limit");
    }
}
