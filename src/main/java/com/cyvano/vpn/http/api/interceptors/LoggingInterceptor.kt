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
        // Only POST bodies are copied into the buffer, so other methods log a size of 0.
        if(request.method == "POST") {
            request.body?.writeTo(bufferedRequestBody)
        }

        // The POST bodies (login, token refresh) carry credentials, so only their size is logged,
        // and OkHttp's Headers.toString redacts the Authorization value. The request is sent
        // unchanged.
        TimberBreeze.d("OkHttp Request \n%s \n%s \n%s \n%s",
            "Url: ${request.url}",
            "Using SSL: ${request.isHttps}",
            "Headers: ${request.headers}",
            "Body: ${bufferedRequestBody.size}-byte body omitted")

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
