/*
 * Builds Ktor HttpClients on the Android engine, and each create call returns a new client.
 */
package com.dranenor.commoncardsframework.httpClient

import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging

class CardsHttpClientFactoryImpl : CardsHttpClientFactory {
    override fun create(): HttpClient {
        // Android engine with the logging plugin sending everything to HttpClientLogger
        return HttpClient(Android) {
            install(Logging) {
                logger = HttpClientLogger()
                // ALL makes Ktor log request lines, headers and bodies, so payloads reach the
                // debug log.
                level = LogLevel.ALL
            }
        }
    }
}
