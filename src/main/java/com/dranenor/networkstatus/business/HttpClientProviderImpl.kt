/*
 * Keeps one HttpClient in an AtomicReference, built eagerly at construction. A reset swaps in a
 * newly created client from the factory.
 */
package com.dranenor.networkstatus.business

import io.ktor.client.HttpClient
import java.util.concurrent.atomic.AtomicReference

internal class HttpClientProviderImpl(
    private val httpClientFactory: HttpClientFactory
): HttpClientProvider {

    private val clientRef = AtomicReference(httpClientFactory.create())

    override val client: HttpClient
        get() = clientRef.get()

    override fun resetClient() {
        // Callers that read client earlier keep their old reference. Only later reads see the new
        // one.
        clientRef.set(httpClientFactory.create())
    }
}
