package com.cyvano.vpn.http.api.interactors

import com.cyvano.http.api.ApiAuthRequest
import com.cyvano.http.api.GetConfiguration
import com.cyvano.http.api.LoganSquareParseFunction
import com.cyvano.vpn.http.api.VpnApiConfiguration
import com.cyvano.vpn.http.api.error.ServerErrorFunction
import com.cyvano.vpn.http.api.model.auth.ResponseError
import com.cyvano.vpn.http.api.model.json.JsonServerList
import com.cyvano.vpn.models.Server
import javax.inject.Inject
import okhttp3.Request
import rx.Observable

/**
 * Class responsible for fetching servers from the API server
 */
class FetchServers @Inject constructor(
    /**
     * Object responsible for getting endpoints for the API servers
     */
    private val getConfiguration: GetConfiguration<VpnApiConfiguration>,

    /**
     * Object responsible for handling server authentication if it is required
     */
    private val authRequest: ApiAuthRequest<ResponseError>,

    /**
     * Object responsible for handling server errors if they occur
     */
    private val serverErrorFunction: ServerErrorFunction
) {

    /**
     * Appended after the endpoint, so the final URL ends with this query string rather than with
     * the endpoint path.
     */
    companion object {
        const val SIMPLE_TYPE_QUERY_STRING = "?simple_type=true"
    }

    /**
     * Returns a @[Request] observable for getting the server list
     */
    fun getServerRequestObservable(): Observable<Request> {
        // First, get the configuration and use the server list
        // endpoint on the API host
        return getConfiguration.execute()
            .map { configuration ->
                val endpoint = String.format(
                    configuration.apiHost,
                    configuration.apiServerListEndpoint
                )

                val fullUrl = endpoint + SIMPLE_TYPE_QUERY_STRING
                Request.Builder().url(fullUrl).build()
            }
    }

    /**
     * Returns an @[Observable] for retrieving servers
     */
    fun getServers(): Observable<Server> {
        // Make the request itself
        return authRequest.performAuthRequest(getServerRequestObservable(), serverErrorFunction)
            // Parse the server list (as raw json)
            .flatMap(LoganSquareParseFunction(JsonServerList::class.java))
            // Convert each server individually
            .flatMap {
                // Emits each server as its own item, so an empty list completes without emitting
                // any.
                Observable.from(it.servers)
            }
    }
}
