/*
 * Decides whether a throwable is a retryable network failure: unknown host, socket timeout or any
 * socket exception.
 */
package com.dranenor.speedtest.net

import io.reactivex.exceptions.CompositeException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun Throwable.isRetryableNetworkError() : Boolean {
    val isRetryable = { err: Throwable -> err is UnknownHostException ||
            err is SocketTimeoutException ||
            err is SocketException }
    // For a CompositeException only the first wrapped error is checked, and an empty list gives
    // false.
    return if (this is CompositeException) {
        exceptions.firstOrNull()?.let { err ->
            isRetryable(err)
        } ?: false
    } else isRetryable(this)
}
