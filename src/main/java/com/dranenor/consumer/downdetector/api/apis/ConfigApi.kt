/*
 * Sends the user's identifiers as a POST to /dd/config and returns the response typed as
 * ConsumerDowndetectorConfig. Transport, serialization and authentication come from ApiClient,
 * which receives the constructor arguments unchanged. The optional location values become query
 * parameters only when they are non-null.
 */
package com.dranenor.consumer.downdetector.api.apis

import com.dranenor.consumer.downdetector.api.infrastructure.ApiClient
import com.dranenor.consumer.downdetector.api.infrastructure.HttpResponse
import com.dranenor.consumer.downdetector.api.infrastructure.RequestConfig
import com.dranenor.consumer.downdetector.api.infrastructure.RequestMethod
import com.dranenor.consumer.downdetector.api.infrastructure.TypedBodyProvider
import com.dranenor.consumer.downdetector.api.models.ConsumerDowndetectorConfig
import com.dranenor.consumer.downdetector.api.models.UserIdentifiers
import com.dranenor.downdetectorcore.data.api.HttpClientConfigurator

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.util.reflect.typeInfo

import kotlinx.serialization.json.Json

/**
 * Every parameter has a default, so ConfigApi() alone builds a client against the default base URL
 * using ApiClient.JSON_DEFAULT.
 */
open class ConfigApi(baseUrl: kotlin.String = "https://api.example/v1", httpClientEngine: HttpClientEngine? = null, httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
    jsonSerializer : Json = ApiClient.JSON_DEFAULT, httpClientConfigurator: HttpClientConfigurator? = null) : ApiClient(baseUrl, httpClientEngine, httpClientConfig, jsonSerializer, httpClientConfigurator) {

    /**
     * Fetch config.
     *
     * @param userIdentifiers request body
     * @param latitude  (optional)
     * @param longitude  (optional)
     * @param locationAge  (optional)
     * @param locationAccuracy  (optional)
     * @return HttpResponse of ConsumerDowndetectorConfig
     */
    suspend fun 
        ddConfigPost(userIdentifiers: UserIdentifiers, latitude: kotlin.Float? = null, longitude: kotlin.Float? = null, locationAge: kotlin.Float? = null, locationAccuracy: kotlin.Float? = null) : HttpResponse<ConsumerDowndetectorConfig>
    {
        // Names the single auth scheme that jsonRequest is given for this call.
        val localVariableAuthNames = listOf("apiKey")

        // Each query key maps to a list of values, and here every list holds exactly one value.
        val localVariableQuery = mutableMapOf<kotlin.String, kotlin.collections.List<kotlin.String>>()
                .apply {
                    // A null value adds no key, so a call with no location sends only the body.
                    // For example, latitude 52.5f becomes latitude=["52.5"] via Float.toString.
                    latitude?.apply { put("latitude", listOf(latitude.toString())) }
                    longitude?.apply { put("longitude", listOf(longitude.toString())) }
                    locationAge?.apply { put("locationAge", listOf(locationAge.toString())) }
                    locationAccuracy?.apply { put("locationAccuracy", listOf(locationAccuracy.toString())) }
                }
        // Empty, so this call adds no headers of its own.
        val localVariableHeaders = mutableMapOf<kotlin.String, kotlin.String>()

        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            "/dd/config",
            query = localVariableQuery,
            headers = localVariableHeaders
        )

        // Suspends until the request completes, with userIdentifiers passed as the request body.
        val response = jsonRequest(localVariableConfig, authNames = localVariableAuthNames, body = userIdentifiers)

        // Pairs the raw response with the target type info so its body can be read as
        // ConsumerDowndetectorConfig.
        return HttpResponse(response, TypedBodyProvider(typeInfo<ConsumerDowndetectorConfig>()))
    }

}
