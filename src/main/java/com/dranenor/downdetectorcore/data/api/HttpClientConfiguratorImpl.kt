/*
 * Supplies the two hooks ApiClient applies. configureConfig installs Logging at INFO while the
 * client is being built, and configureUserAgent adds a request-pipeline interceptor to the client
 * once it exists.
 */
package com.dranenor.downdetectorcore.data.api

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders

/**
 * Logs every call through [ApiLogger] and sends the app's user agent with every request.
 */
class HttpClientConfiguratorImpl(
    private val userAgentProvider: UserAgentProvider,
) : HttpClientConfigurator {

    override fun configureConfig(httpClientConfig: HttpClientConfig<*>) {
        httpClientConfig.install(Logging) {
            logger = ApiLogger()
            level = LogLevel.INFO
        }
    }

    override fun configureUserAgent(httpClient: HttpClient) {
        httpClient.requestPipeline.intercept(HttpRequestPipeline.State) {
            // userAgent is read on every request at the State phase, so a changed value reaches
            // the next request.
            context.header(HttpHeaders.UserAgent, userAgentProvider.userAgent)
        }
    }
}
