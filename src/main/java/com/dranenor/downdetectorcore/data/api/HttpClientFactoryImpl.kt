/*
 * Builds an OkHttp-backed ktor client. The configurator adjusts the config first, then the token
 * handler is installed with the auth token provider, and the user agent is set on the finished
 * client.
 */
package com.dranenor.downdetectorcore.data.api

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

public class HttpClientFactoryImpl(
  private val authTokenProvider: AuthTokenProvider,
  private val httpClientConfigurator: HttpClientConfigurator,
) : HttpClientFactory {

  override fun create(): HttpClient {
    return HttpClient(OkHttp) {
      httpClientConfigurator.configureConfig(this)

      install(HttpClientTokenHandlerFeature) {
        tokenProvider = authTokenProvider
      }
    }.apply {
      httpClientConfigurator.configureUserAgent(this)
    }
  }
}
