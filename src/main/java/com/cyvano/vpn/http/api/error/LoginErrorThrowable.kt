/*
 * BaseErrorThrowable subtype for login errors; message still returns the wrapped reason, and the
 * type lets catch blocks single these out.
 */
package com.cyvano.vpn.http.api.error

import com.cyvano.vpn.http.api.model.auth.ResponseError

open class LoginErrorThrowable(private val responseError: ResponseError) : BaseErrorThrowable(responseError) {
    override val message: String?
        get() {
            return responseError.reason
        }
}
