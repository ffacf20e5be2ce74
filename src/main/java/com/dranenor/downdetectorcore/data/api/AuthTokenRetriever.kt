/*
 * Source of auth tokens for the provider, which calls invalidateConfig when a cached token is
 * reported expired.
 */
package com.dranenor.downdetectorcore.data.api

internal interface AuthTokenRetriever {
    fun invalidateConfig()

    suspend fun retrieveAuthToken(): String?
}
