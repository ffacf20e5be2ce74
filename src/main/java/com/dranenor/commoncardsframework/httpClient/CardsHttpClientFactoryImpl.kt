package com.dranenor.commoncardsframework.httpClient

import io.ktor.client.a
import io.ktor.client.e
import io.ktor.client.plugins.logging.b
import io.ktor.client.plugins.logging.f

class CardsHttpClientFactoryImpl : CardsHttpClientFactory {
    override fun create(): a {
        // Android engine with the logging plugin sending everything to HttpClientLogger
        return e.b(io.ktor.client.engine.android.a.a) {
            h(f.e_3) {
                // Messages are routed to HttpClientLogger, which writes them at debug level under
                // the name CardsHttpClient.
                this.f(HttpClientLogger())
                this.e(b.ALL)
            }
        }
    }
}
