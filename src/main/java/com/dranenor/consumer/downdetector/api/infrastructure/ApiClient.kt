/*
 * Sends the requests of the generated API classes through one Ktor client built per instance.
 * jsonRequest joins the base URL with a RequestConfig path, then sets the method, query, headers,
 * the optional API key and a JSON-encoded body. Client setup applies the configurator's config
 * hook, then the caller's, and finally the configurator's user-agent hook on the built client.
 */
package com.dranenor.consumer.downdetector.api.infrastructure

import com.dranenor.downdetectorcore.data.api.HttpClientConfigurator
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import io.ktor.client.statement.HttpResponse as KtorHttpResponse

/**
 * Base of the generated API classes: one Ktor client per instance, built on the given engine (OkHttp
 * when none is given), with the configurator's hooks applied before [httpClientConfig].
 */
open class ApiClient(
    private val baseUrl: String,
    httpClientEngine: HttpClientEngine?,
    httpClientConfig: ((HttpClientConfig<*>) -> Unit)?,
    private val jsonSerializer: Json,
    httpClientConfigurator: HttpClientConfigurator?,
) {

    /**
     * A null configurator or null config is skipped; both act on the same config object, in this
     * order.
     */
    private val clientConfig: (HttpClientConfig<*>) -> Unit = {
        httpClientConfigurator?.configureConfig(it)
        httpClientConfig?.invoke(it)
    }

    /**
     * configureUserAgent runs after construction because it works on the built client rather than
     * on its config.
     */
    private val client: HttpClient =
        (httpClientEngine?.let { HttpClient(it, clientConfig) } ?: HttpClient(OkHttp, clientConfig))
            .also { httpClientConfigurator?.configureUserAgent(it) }

    /**
     * Null until setApiKey is called; while null, requests naming "apiKey" go out without the
     * header rather than failing.
     */
    private var apiKey: String? = null

    /**
     * Sent in the [API_KEY_HEADER] header of every request whose auth names include "apiKey".
     */
    fun setApiKey(apiKey: String) {
        this.apiKey = apiKey
    }

    /**
     * Sends [body], when given, as JSON. The path is appended to the base URL, and each query value
     * becomes one parameter.
     */
    protected suspend fun jsonRequest(
        requestConfig: RequestConfig,
        authNames: List<String>,
        body: Any? = null,
    ): KtorHttpResponse = client.request(baseUrl.trimEnd('/') + requestConfig.path) {
        // The URL passed above drops trailing slashes from baseUrl: base "api/" and path "/sites"
        // give "api/sites". The enum name, for example POST, becomes the HTTP method.
        method = HttpMethod.parse(requestConfig.method.name)
        // Each value becomes its own parameter: "ids" to ["1", "2"] gives ids=1&ids=2.
        requestConfig.query.forEach { (key, values) -> values.forEach { parameter(key, it) } }
        requestConfig.headers.forEach { (key, value) -> header(key, value) }
        // The key is added only when authNames holds exactly "apiKey".
        if (API_KEY_AUTH in authNames) {
            apiKey?.let { header(API_KEY_HEADER, it) }
        }
        if (body != null) {
            contentType(ContentType.Application.Json)
            // The serializer is looked up from the body's runtime class, not from a declared type.
            setBody(jsonSerializer.encodeToString(jsonSerializer.serializersModule.serializer(body.javaClass), body))
        }
    }

    companion object {
        /**
         * Unknown keys in a response are skipped instead of failing the decode; TypedBodyProvider
         * uses this as its default.
         */
        val JSON_DEFAULT: Json = Json { ignoreUnknownKeys = true }

        private const val API_KEY_AUTH = "apiKey"
        const val API_KEY_HEADER = "X-API-Key"
    }
}
