/*
 * VpnConnectException subtype that passes its optional message and cause up unchanged.
 */
package com.dranenor.speedtest.vpn

class VpnConnectInterruptedException(message: String? = null, cause: Throwable? = null) :
    VpnConnectException(message, cause)
