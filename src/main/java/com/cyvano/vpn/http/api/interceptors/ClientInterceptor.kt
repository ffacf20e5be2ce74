package com.cyvano.vpn.http.api.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor does the following:
 * 1. Adds the X-Client-Version and X-Client header to the request
 */
class ClientInterceptor(
    private val client: String,
    private val clientVersion: String
) : Interceptor {

    companion object {
        /**
         * X-Client header
         */
        const val CLIENT_HEADER = "X-Client"
        /**
         * X-Client-Version header
         */
        const val CLIENT_VERSION_HEADER = "X-Client-Version"
    }

    /**
     * addHeader appends rather than replaces, so an existing X-Client header would be sent twice.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        // Both headers are added before proceeding, so every later interceptor sees them.
        return chain.proceed(builder.addHeader(CLIENT_HEADER, client)
            .addHeader(CLIENT_VERSION_HEADER, clientVersion)
            .build())
    }
}
