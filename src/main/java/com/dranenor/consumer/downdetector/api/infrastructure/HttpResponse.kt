/*
 * Pairs a raw Ktor response with its body decoder; body() decodes only when it is called.
 */
package com.dranenor.consumer.downdetector.api.infrastructure

import io.ktor.client.statement.HttpResponse as KtorHttpResponse

/**
 * A Ktor response whose body is read as [T] by [provider].
 */
open class HttpResponse<T : Any>(val response: KtorHttpResponse, val provider: TypedBodyProvider<T>) {
    suspend fun body(): T = provider.body(response)
}
