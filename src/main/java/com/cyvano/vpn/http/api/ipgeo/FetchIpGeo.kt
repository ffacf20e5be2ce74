/*
 * Reads the IP geo endpoint from configuration, builds a GET request to it, sends it through the
 * API request helper with an IP geo error mapper, parses the body into an IpGeoResponse and stores
 * that in the shared geo info before emitting it.
 */
package com.cyvano.vpn.http.api.ipgeo

import com.cyvano.http.api.ApiRequest
import com.cyvano.http.api.GetConfiguration
import com.cyvano.http.api.LoganSquareParseFunction
import com.cyvano.vpn.http.api.model.auth.ResponseError
import java.util.UUID
import javax.inject.Inject
import okhttp3.Request
import rx.Observable

class FetchIpGeo @Inject constructor(
    /**
     * Object responsible for getting the ip geo endpoint
     */
    private val getConfiguration: GetConfiguration<IpGeoConfiguration>,

    /**
     * Object responsible for performing the request
     */
    private val apiRequest: ApiRequest<ResponseError>,

    private val ipGeoUpdateFunction: IpGeoUpdateFunction
) {

    private fun getIpGeoRequestObservable(): Observable<Request> {
        return getConfiguration.execute().flatMap {
            // Random parameter so every request gets a unique url
            val url = it.ipGeoUrl + "&r=" + UUID.randomUUID().toString()
            Observable.just(Request.Builder().url(url).build())
        }
    }

    fun getIpGeoObservable(): Observable<IpGeoResponse> {
        // A new error mapper is created per call, and doOnNext writes geo info before any
        // subscriber sees the response.
        return apiRequest.performRequest(getIpGeoRequestObservable(), IpGeoErrorFunc())
            .flatMap(LoganSquareParseFunction(IpGeoResponse::class.java))
            .doOnNext(ipGeoUpdateFunction)
    }
}
