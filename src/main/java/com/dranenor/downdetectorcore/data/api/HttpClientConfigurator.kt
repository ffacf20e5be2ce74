package com.dranenor.downdetectorcore.data.api

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig

/**
 * Instrumentation of the ktor client config phases.
 */
public interface HttpClientConfigurator {
  /**
   * HttpClientFactoryImpl calls this before installing the token feature.
   */
  public fun configureConfig(httpClientConfig: HttpClientConfig<*>)
  /**
   * HttpClientFactoryImpl calls this on the finished client.
   */
  public fun configureUserAgent(httpClient: HttpClient)
}
