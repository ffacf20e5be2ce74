/*
 * Implements the config call by building a ConfigApi client from the caller's URL, API key and the
 * shared HTTP client configurator, then unwrapping the response body.
 */
package com.dranenor.downdetectorcore.data.api.config

import com.dranenor.consumer.downdetector.api.apis.ConfigApi
import com.dranenor.consumer.downdetector.api.models.ConsumerDowndetectorConfig
import com.dranenor.consumer.downdetector.api.models.UserIdentifiers
import com.dranenor.consumer.downdetector.api.models.UserIdentifiersDevice
import com.dranenor.downdetectorcore.data.api.HttpClientConfigurator

class ConfigApiWrapperImpl(private val httpClientConfigurator: HttpClientConfigurator) :
    ConfigApiWrapper {

    /**
     * A new client per call lets each request use its own base URL and key.
     */
    private fun create(baseUrl: String, apiKey: String): ConfigApi {
        return ConfigApi(
            baseUrl,
            httpClientConfigurator = httpClientConfigurator
        ).apply { setApiKey(apiKey) }
    }

    override suspend fun ddConfigPost(
        url: String,
        apiKey: String,
        deviceId: String,
        platform: String,
        latitude: Float?,
        longitude: Float?
    ): ConsumerDowndetectorConfig {
        // Device ID and platform go into the request's device identifiers, null coordinates pass
        // through as given, and body() returns the decoded config.
        return create(url, apiKey)
            .ddConfigPost(
                UserIdentifiers(device = UserIdentifiersDevice(deviceId, platform)),
                latitude,
                longitude
            )
            .body()
    }
}
