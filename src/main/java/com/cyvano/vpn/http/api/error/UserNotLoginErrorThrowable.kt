/*
 * A LoginErrorThrowable built locally with code 0, carrying either a default login-required reason
 * or a caller-given message.
 */
package com.cyvano.vpn.http.api.error

import com.cyvano.vpn.http.api.model.auth.ResponseError

class UserNotLoginErrorThrowable : LoginErrorThrowable {
    constructor() : super(ResponseError(0, "User must be logged in to complete the operation"))
    constructor(message: String) : super(ResponseError(0, message))
}
