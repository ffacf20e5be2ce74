/*
 * Implementations return the error to pass on in place of the given one.
 */
package com.cyvano.vpn.sdk.tier.data.failure.map

/**
 * Turns an error into the failure type callers handle.
 */
interface ThrowableMapper {
    fun mapThrowable(throwable: Throwable): Throwable
}
