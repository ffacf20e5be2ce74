/*
 * Open VpnException base extended by the connect-failed and connect-interrupted exceptions.
 */
package com.dranenor.speedtest.vpn

open class VpnConnectException(message: String? = null, cause: Throwable? = null) :
    VpnException(message, cause)
