/*
 * Creates an OkHttpRequest per call, passing guid and handler straight through.
 */
package com.dranenor.speedtest.sdk.internal

class OkHttpRequestFactory : HttpRequestFactory {

    override fun newHttpRequest(guid: String, handler: HttpRequestHandler?): HttpRequest =
            OkHttpRequest(guid, handler)
}
