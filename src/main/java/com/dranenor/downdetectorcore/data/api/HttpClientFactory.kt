/*
 * Supplies a new ktor HttpClient to callers through create().
 */
package com.dranenor.downdetectorcore.data.api

import io.ktor.client.HttpClient

public interface HttpClientFactory {
  public fun create(): HttpClient
}
