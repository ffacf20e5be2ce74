/*
 * Abstracts creation of a Ktor HttpClient behind a single create method.
 */
package com.dranenor.commoncardsframework.httpClient

import io.ktor.client.HttpClient

interface CardsHttpClientFactory {
    fun create(): HttpClient
}
