/*
 * Holds either a regular call's disconnect codes or an IMS call's code, extra code and optional
 * message.
 */
package com.dranenor.telephony

sealed class CallDisconnectCause {

    data class Call(
        val disconnectCause: Int,
        val preciseDisconnectCause: Int
    ) : CallDisconnectCause()

    data class ImsCall(
        val code: Int,
        val extraCode: Int,
        val extraMessage: String?
    ) : CallDisconnectCause()
}
