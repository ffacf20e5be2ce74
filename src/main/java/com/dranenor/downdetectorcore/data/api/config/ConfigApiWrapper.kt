/*
 * Declares a suspending call that sends a device ID, platform and optional coordinates to a given
 * URL, returning the configuration model.
 */
package com.dranenor.downdetectorcore.data.api.config

import com.dranenor.consumer.downdetector.api.models.ConsumerDowndetectorConfig

interface ConfigApiWrapper {

    suspend fun ddConfigPost(
        url: String,
        apiKey: String,
        deviceId: String,
        platform: String,
        latitude: Float? = null,
        longitude: Float? = null,
    ): ConsumerDowndetectorConfig
}
