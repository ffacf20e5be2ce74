/*
 * Contract for issuing one DOH request to an endpoint within a timeout.
 */
package com.dranenor.networkstatus.business

interface DOHRequestFactory {
    suspend fun create(endpoint: String, timeout: Long): DOHResponse
}
