/*
 * Adds a Bearer Authorization header, built from the current AuthInfo access token, to requests
 * sent through the wrapped executor.
 */
package com.cyvano.vpn.http.api

import com.cyvano.http.api.AuthRequestExecutorFunction
import com.cyvano.http.api.RequestExecutorFunction

import javax.inject.Inject

import okhttp3.Request

open class VpnAuthRequestExecutorFunction @Inject constructor(requestExecutorFunction: RequestExecutorFunction, private val authInfo: AuthInfo) : AuthRequestExecutorFunction(requestExecutorFunction) {

    override fun addAuthHeader(request: Request): Request {
        // With no token, the request passes through unchanged.
        if (authInfo.accessToken == null) {
            return request
        }

        return request.newBuilder()
                .addHeader("Authorization", "Bearer " + authInfo.accessToken)
                .build()
    }
}
