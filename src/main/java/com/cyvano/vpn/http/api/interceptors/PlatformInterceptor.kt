package com.cyvano.vpn.http.api.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor does the following:
 * 1. Adds the X-Platform-Version and X-Platform header to the request
 */
class PlatformInterceptor(
    private val platform: String,
    private val platformVersion: String
) : Interceptor {

    companion object {
        /**
         * X-Platform header
         */
        const val PLATFORM_HEADER = "X-Platform"
        /**
         * X-Platform-Version header
         */
        const val PLATFORM_VERSION_HEADER = "X-Platform-Version"
    }

    /**
     * addHeader appends, so headers already present on the request are kept and duplicated.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        // Both platform headers go on every request passing through this interceptor.
        return chain.proceed(builder.addHeader(PLATFORM_HEADER, platform)
            .addHeader(PLATFORM_VERSION_HEADER, platformVersion)
            .build())
    }
}
