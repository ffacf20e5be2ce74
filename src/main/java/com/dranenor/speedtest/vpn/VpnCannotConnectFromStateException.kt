/*
 * VpnRuntimeException that keeps the state it was given and prints that state, with the message
 * and cause, in toString.
 */
package com.dranenor.speedtest.vpn

class VpnCannotConnectFromStateException : VpnRuntimeException {
    private val state: String

    constructor(
        state: String,
        message: String? = null,
        cause: Throwable? = null
    ) : super(message, cause) {
        this.state = state
    }

    override fun toString(): String {
        return "VpnCannotConnectFromStateException(state=$state, message=$message, cause=$cause)"
    }
}
