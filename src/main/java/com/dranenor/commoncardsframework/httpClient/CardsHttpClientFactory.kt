package com.dranenor.commoncardsframework.httpClient

import io.ktor.client.a

/**
 * Callers depend on this interface, not on CardsHttpClientFactoryImpl directly.
 */
interface CardsHttpClientFactory {
    fun create(): a
}
