/*
 * Builds the flows and VPN API implementations from one shared ApiClient, setting the user's
 * account key as a bearer token whenever user access is supplied.
 */
package com.dranenor.speedtest.vpn

import com.dranenor.speedtest.api.FlowsApiImpl
import com.dranenor.speedtest.api.VpnApiImpl
import com.dranenor.speedtestapi.api.FlowsApi
import com.dranenor.speedtestapi.api.VpnApi
import com.dranenor.speedtestapi.invoker.ApiClient

class VpnApiProvider(private val apiClient: ApiClient) {

    /**
     * With null user access the flows service is created on the client as it is, so its calls go
     * without a bearer token.
     */
    fun getFlowsApi(userAccess: StUserAccess?): FlowsApi {
        return if (userAccess != null) {
            val authApiClient = apiClient.setBearerToken(userAccess.accountKey)
            val authWebServiceSpec = authApiClient.createService(FlowsApi::class.java)
            FlowsApiImpl(authWebServiceSpec)
        } else {
            val webServiceSpec = apiClient.createService(FlowsApi::class.java)
            FlowsApiImpl(webServiceSpec)
        }
    }

    /**
     * Unlike the flows API, the VPN API has no unauthenticated path, so a user access must be
     * supplied.
     */
    fun getVpnApi(userAccess: StUserAccess): VpnApi {
        val authApiClient = apiClient.setBearerToken(userAccess.accountKey)
        val authWebServiceSpec = authApiClient.createService(VpnApi::class.java)
        return VpnApiImpl(authWebServiceSpec)
    }
}
