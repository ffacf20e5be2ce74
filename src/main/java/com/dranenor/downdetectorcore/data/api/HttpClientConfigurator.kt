package com.dranenor.downdetectorcore.data.api

import io.ktor.client.a
import io.ktor.client.b

/**
 * Instrumentation of the ktor client config phases.
 */
public interface HttpClientConfigurator {
  /**
   * HttpClientFactoryImpl calls this before installing the token feature.
   */
  public fun configureConfig(httpClientConfig: b<*>)
  /**
   * HttpClientFactoryImpl calls this on the finished client.
   */
  public fun configureUserAgent(httpClient: a)
}
