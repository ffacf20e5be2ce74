/*
 * Hands out the current shared HttpClient and lets callers replace it.
 */
package com.dranenor.networkstatus.business

import io.ktor.client.HttpClient

interface HttpClientProvider {
    val client: HttpClient
    fun resetClient()
}
