package com.cyvano.vpn.http.api.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * Interceptor does the following:
 * 1. Uses a 40 second read timeout for requests to the servers list endpoint
 */
class ServersListInterceptor(
    /** The servers list endpoint */
    private val serversEndpoint: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Matches against the whole URL string, including any query string.
        if(request.url.toString().endsWith(serversEndpoint)) {
            //wait for server list to complete
            return chain.withReadTimeout(40, TimeUnit.SECONDS)
                .proceed(chain.request())
        }

        return chain.proceed(chain.request())
    }
}
