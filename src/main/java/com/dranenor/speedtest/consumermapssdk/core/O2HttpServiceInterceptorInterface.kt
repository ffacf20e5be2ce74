/*
 * Intercepts Mapbox HTTP traffic. It puts the token in the Authorization header of each request
 * and logs the request URL. For failed responses it logs the URL, the error message and the status
 * code. Responses and downloads pass through unchanged.
 */
package com.dranenor.speedtest.consumermapssdk.core

import com.mapbox.common.DownloadOptions
import com.mapbox.common.HttpRequest
import com.mapbox.common.HttpResponse
import com.mapbox.common.HttpServiceInterceptorInterface
import com.dranenor.speedtest.consumermapssdk.log.Logger

class O2HttpServiceInterceptorInterface(private val token: String) : HttpServiceInterceptorInterface {

    private var logger: Logger = Logger("O2HttpServiceInterceptor")

    override fun onRequest(request: HttpRequest): HttpRequest {
        // The token is sent exactly as given; no scheme prefix is added.
        request.headers.put("Authorization", token)
        logger.i("request => ${request.url}")
        logger.i("header set")
        return request
    }

    override fun onResponse(response: HttpResponse): HttpResponse {
        if (response.result.isError) {
            logger.i("Error obtained In=> ${response.request.url}")
            // Nothing more is logged when the error has no message. The code comes from the result
            // value, so it prints null when there is no value.
            response.result.error?.message?.let { message ->
                logger.i("Message => $message; code ${response.result.value?.code}")
            }
        }
        return response
    }

    override fun onDownload(download: DownloadOptions): DownloadOptions {
        return download
    }
}
