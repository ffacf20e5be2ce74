/*
 * Builds a Ktor client on the OkHttp engine with the Logging plugin installed, so request traffic
 * is written through DOHLogger.
 */
package com.dranenor.networkstatus.business

import com.dranenor.networkstatus.logger.DOHLogger
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging

internal class HttpClientFactoryImpl: HttpClientFactory {
    override fun create(): HttpClient {
        return HttpClient(OkHttp) {
            install(Logging) {
                logger = DOHLogger()
                // ALL logs request and response lines, headers and bodies for every call made
                // through this client.
                level = LogLevel.ALL
            }
        }
    }
}
