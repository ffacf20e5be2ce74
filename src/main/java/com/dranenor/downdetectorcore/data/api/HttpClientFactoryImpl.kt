package com.dranenor.downdetectorcore.data.api

import io.ktor.client.a
import io.ktor.client.e

public class HttpClientFactoryImpl(
  private val authTokenProvider: AuthTokenProvider,
  private val httpClientConfigurator: HttpClientConfigurator,
) : HttpClientFactory {

  override fun create(): a {
    // Order matters: config hooks run first, then the token feature, then the user agent on the
    // built client.
    return e.b(io.ktor.client.engine.okhttp.a.a) {
      httpClientConfigurator.configureConfig(this)

      h(HttpClientTokenHandlerFeature) {
        setTokenProvider(authTokenProvider)
      }
    }.apply {
      httpClientConfigurator.configureUserAgent(this)
    }
  }
}
