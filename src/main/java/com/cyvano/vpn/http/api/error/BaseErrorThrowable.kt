/*
 * Wraps a parsed ResponseError as a Throwable whose message is the error's reason and whose
 * responseCode is its code.
 */
package com.cyvano.vpn.http.api.error

import com.cyvano.vpn.http.api.model.auth.ResponseError

open class BaseErrorThrowable(private val responseError: ResponseError) : Throwable(responseError.reason) {
    val responseCode : Int
        get() {
            return responseError.code
        }

    override val message: String?
        get() {
            return responseError.reason
        }
}
