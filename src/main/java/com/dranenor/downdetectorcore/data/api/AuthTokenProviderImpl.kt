/*
 * Caches one auth token, fetches it lazily through the retriever, and drops it once it is reported
 * expired.
 */
package com.dranenor.downdetectorcore.data.api

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicReference

internal class AuthTokenProviderImpl(
    private val tokenRetriever: AuthTokenRetriever
) : AuthTokenProvider {

    private val token = AtomicReference<String?>(null)
    private val mutex = Mutex()

    override suspend fun getCurrent(): String? {
        // Only one caller fetches at a time, and callers that waited then get the cached token. A
        // null result is stored, so the next call fetches again.
        return mutex.withLock {
            val currentToken = token.get()
            if (currentToken != null) {
                return currentToken
            }

            tokenRetriever.retrieveAuthToken().also {
                token.set(it)
            }
        }
    }

    override fun setExpiredToken(currentToken: String) {
        // Matches by reference, so a late report for an older token cannot clear a newer one.
        if (token.compareAndSet(currentToken, null)) {
            tokenRetriever.invalidateConfig()
        }
    }
}
