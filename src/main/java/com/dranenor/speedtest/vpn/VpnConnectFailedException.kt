/*
 * VpnConnectException subtype that forwards its optional message and cause.
 */
package com.dranenor.speedtest.vpn

class VpnConnectFailedException(message: String? = null, cause: Throwable? = null) :
    VpnConnectException(message, cause)
