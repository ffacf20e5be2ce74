/*
 * Contract for building a Ktor HttpClient on request.
 */
package com.dranenor.networkstatus.business

import io.ktor.client.HttpClient

interface HttpClientFactory {
    fun create(): HttpClient
}
