/*
 * Supplies the current auth token and lets callers report a token as expired.
 */
package com.dranenor.downdetectorcore.data.api

interface AuthTokenProvider {
    suspend fun getCurrent(): String?

    fun setExpiredToken(currentToken: String)
}
