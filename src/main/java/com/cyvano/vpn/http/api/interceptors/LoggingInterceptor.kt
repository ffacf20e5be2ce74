package com.cyvano.vpn.http.api.interceptors

import com.cyvano.log.TimberBreeze
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Interceptor does the following:
 * 1. Logs the request and response
 */
class LoggingInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val bufferedRequestBody = Buffer()
        // Only POST bodies are copied into the buffer, so other methods log an empty body.
        if(request.method == "POST") {
            request.body?.writeTo(bufferedRequestBody)
        }

        // readUtf8 empties the buffer, and the request itself is sent unchanged.
        TimberBreeze.d("OkHttp Request \n%s \n%s \n%s \n%s",
            "Url: ${request.url}",
            "Using SSL: ${request.isHttps}",
            "Headers: ${request.headers}",
            "Body: ${bufferedRequestBody.readUtf8()}")

        val response = chain.proceed(request)

        // Logs the status message, not the body, so the response body stays unread for downstream
        // parsing.
        TimberBreeze.d("OkHttp Response \n%s \n%s \n%s",
            "Response code: ${response.code}",
            "Headers: ${response.headers}",
            "Body: ${response.message}")

        return response
    }
}
