// Stand-in for the Mapbox Common SDK (com.mapbox.common:common, not served): the HTTP service
// the map's requests go through, with the app's interceptor. The map stand-in makes no requests.
package com.mapbox.common

import com.mapbox.bindgen.Expected

fun interface Cancelable {
    fun cancel()
}

class HttpRequest(val url: String, val headers: HashMap<String, String>)

class HttpRequestError(val message: String)

class HttpResponseData(val code: Long)

class HttpResponse(val request: HttpRequest, val result: Expected<HttpRequestError, HttpResponseData>)

class DownloadOptions(val request: HttpRequest)

interface HttpServiceInterceptorInterface {
    fun onRequest(request: HttpRequest): HttpRequest

    fun onResponse(response: HttpResponse): HttpResponse

    fun onDownload(download: DownloadOptions): DownloadOptions
}

class HttpServiceFactory private constructor() {
    private var interceptor: HttpServiceInterceptorInterface? = null

    fun setInterceptor(interceptor: HttpServiceInterceptorInterface?) {
        // Stored but never called in this stub; the real service runs it on every request and
        // download.
        this.interceptor = interceptor
    }

    companion object {
        private val instance = HttpServiceFactory()

        @JvmStatic
        fun getInstance(): HttpServiceFactory = instance
    }
}
