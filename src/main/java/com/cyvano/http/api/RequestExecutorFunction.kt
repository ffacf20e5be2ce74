/*
 * Executes an OkHttp request synchronously after adding a JSON Content-Type header and logging it,
 * then wraps the response in a single-item observable. When the network state provider reports
 * disconnected, no call is made and an error observable with NetworkUnavailableException is
 * returned instead. Transport failures are thrown from call as CallFailedException rather than
 * emitted.
 */
package com.cyvano.http.api

import com.cyvano.vpn.module.common.api.connectivity.INetworkStateProvider
import com.cyvano.log.TimberBreeze
import java.io.IOException
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import rx.Observable
import rx.exceptions.Exceptions
import rx.functions.Func1

class RequestExecutorFunction @Inject
constructor(private val okHttpClient: OkHttpClient,
            private val networkStateProvider: INetworkStateProvider)
    : Func1<Request, Observable<Response>> {

    private fun logRequest(request: Request) {
        val requestBody = request.body?.toString() ?: "Empty request body"

        TimberBreeze.d(request.toString())
        TimberBreeze.d(requestBody)
    }

    // newBuilder copies the request and addHeader appends, so a Content-Type already on the
    // request stays next to the JSON one.
    private fun setContentTypeHeader(request: Request): Request {
        return request.newBuilder()
                .addHeader("Content-Type", RequestMediaType.JSON.toString())
                .build()
    }

    override fun call(request: Request): Observable<Response> {
        val requestWithHeader = setContentTypeHeader(request)

        logRequest(requestWithHeader)

        return when (networkStateProvider.getSimplifiedNetworkState()) {
            // network unavailable
            INetworkStateProvider.NETWORK_DISCONNECTED -> Observable.error(NetworkUnavailableException())
            else -> {
                val call = okHttpClient.newCall(requestWithHeader)
                val response: Response
                try {
                    // execute blocks the calling thread until the response arrives or the call
                    // fails.
                    response = call.execute()
                } catch(e: IOException){
                    // Exceptions.propagate rethrows, wrapping a checked exception in a
                    // RuntimeException, so this surfaces as a throw rather than an error emission.
                    throw Exceptions.propagate(CallFailedException("Exception thrown during call: " + requestWithHeader.url, e))
                }
                if (response == null) {
                    throw Exceptions.propagate(CallFailedException("Response was null for: " + requestWithHeader.url))
                }
                Observable.just(response)
            }
        }
    }

}
