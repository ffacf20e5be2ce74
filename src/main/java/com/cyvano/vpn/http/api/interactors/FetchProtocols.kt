/*
 * Fetches the protocol list over HTTP. getProtocolRequestObservable builds the request from the
 * current configuration. getProtocols sends that request through the auth request helper, with
 * ProtocolErrorFunction mapping error bodies, then parses the response stream with LoganSquare and
 * emits each protocol separately.
 */
package com.cyvano.vpn.http.api.interactors

import com.cyvano.http.api.ApiAuthRequest
import com.cyvano.http.api.GetConfiguration
import com.cyvano.http.api.LoganSquareParseFunction
import com.cyvano.vpn.http.api.VpnApiConfiguration
import com.cyvano.vpn.http.api.error.ProtocolErrorFunction
import com.cyvano.vpn.http.api.model.auth.ResponseError
import com.cyvano.vpn.http.api.model.json.JsonProtocolList
import com.cyvano.vpn.models.Protocol
import javax.inject.Inject
import okhttp3.Request
import rx.Observable

/**
 * FetchProtocols:
 *
 * Fetches the protocol list from the API and emits each protocol
 */
class FetchProtocols @Inject constructor(private val getConfiguration: GetConfiguration<VpnApiConfiguration>,
                                         private val authRequest: ApiAuthRequest<ResponseError>,
                                         private val protocolErrorFunction: ProtocolErrorFunction) {

    /**
     * Creates a request to fetch the protocols from the API
     */
    fun getProtocolRequestObservable(): Observable<Request> {
        // apiHost is used as a format string with the endpoint filled in, so a host template
        // "api/%s" with endpoint "protocols" gives "api/protocols". One request is built for each
        // configuration emitted.
        return getConfiguration.execute()
                .map { configuration ->
                    Request.Builder().url(String.format(configuration.apiHost, configuration.apiProtocolListEndpoint)).build()
                }
    }

    fun getProtocols(): Observable<Protocol> {
        return authRequest.performAuthRequest(getProtocolRequestObservable(), protocolErrorFunction)
                .flatMap(LoganSquareParseFunction(JsonProtocolList::class.java))
                .flatMap{ protocolList -> Observable.from(protocolList.protocols)}
    }
}
