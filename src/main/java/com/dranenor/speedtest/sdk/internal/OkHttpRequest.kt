/*
 * Wraps one asynchronous OkHttp call tagged with a guid: callers configure a shared builder, then
 * call get or post, and the handler receives the result with that guid. Transport and body-read
 * errors become a response with code -1 and the exception message.
 */
package com.dranenor.speedtest.sdk.internal

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

class OkHttpRequest(val guid: String, val handler: HttpRequestHandler?): HttpRequest {

    val client = OkHttpClient()
    /**
     * The builder is shared and reused, so setUrl and addHeader must come before get or post, and
     * headers accumulate.
     */
    val request = Request.Builder()

    private fun createExceptionResponse(exception: IOException): HttpResponse {
        return HttpResponse(
            false,
            -1,
            exception.message ?: "unknown exception",
            "text/plain"
        )
    }

    @Throws(IOException::class)
    fun createHttpResponseSafe(response: Response): HttpResponse {
        // Reading the body consumes it, and a missing body becomes an empty string. The content
        // type keeps only the top-level part, e.g. "text" for text/plain.
        val body: String = response.body?.string() ?: ""
        val contentType: String = (response.body?.contentType()?.type ?: "")
        return HttpResponse(
            response.isSuccessful,
            response.code,
            body,
            contentType
        )
    }

    override fun addHeader(type: String, `val`: String) {
        request.addHeader(type, `val`)
    }

    private val callback = object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            handler?.onFailure(guid, createExceptionResponse(e))
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            val httpResponse = try {
                createHttpResponseSafe(response)
            } catch (e: IOException) {
                handler?.onFailure(guid, createExceptionResponse(e))
                return
            }
            // A non-2xx code, e.g. 404, reaches onFailure with the full parsed response.
            if (response.isSuccessful) {
                handler?.onSuccess(guid, httpResponse)
            } else {
                handler?.onFailure(guid, httpResponse)
            }
        }
    }

    override fun get() {
        val request = request.build()
        client.newCall(request).enqueue(callback)

    }

    override fun post(body: String, contentType: String) {
        // An unparsable content type yields a null media type, so the body is sent without one.
        val request = this.request.post(body.toRequestBody(contentType.toMediaTypeOrNull())).build()
        client.newCall(request).enqueue(callback)
    }

    override fun setUrl(url: String) {
        request.url(url);
    }

}
