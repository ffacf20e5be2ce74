/*
 * Maps low-level connection exceptions to the SDK's two network failure types before it defers to
 * the generic data mapping. NetworkUnavailableException becomes NetworkNotAvailableFailure, and
 * DNS, timeout, TLS handshake and HTTP/2 stream-reset errors become NetworkErrorFailure.
 */
package com.cyvano.vpn.sdk.tier.data.failure.map

import com.cyvano.http.api.NetworkUnavailableException
import com.cyvano.vpn.sdk.tier.data.failure.NetworkErrorFailure
import com.cyvano.vpn.sdk.tier.data.failure.NetworkNotAvailableFailure

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import javax.net.ssl.SSLHandshakeException

import okhttp3.internal.http2.StreamResetException

open class NetworkThrowableMapper : DataThrowableMapper() {
    override fun mapThrowable(throwable: Throwable): Throwable {
        // The is checks also match subclasses. Anything unmatched goes to DataThrowableMapper,
        // which keeps existing failures and wraps the rest as UnknownErrorException.
        return when (throwable) {
            // network exceptions
            is NetworkUnavailableException -> NetworkNotAvailableFailure()
            is UnknownHostException,
            is TimeoutException,
            is SocketTimeoutException,
            is SSLHandshakeException,
            is StreamResetException -> NetworkErrorFailure()
            else -> super.mapThrowable(throwable)
        }
    }
}
