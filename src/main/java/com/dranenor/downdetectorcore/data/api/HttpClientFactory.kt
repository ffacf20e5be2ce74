package com.dranenor.downdetectorcore.data.api

import io.ktor.client.a

public interface HttpClientFactory {
  /**
   * HttpClientFactoryImpl builds a new client on every call.
   */
  public fun create(): a
}
