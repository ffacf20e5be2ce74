/*
 * VpnException subtype that forwards its optional message and cause to the parent.
 */
package com.dranenor.speedtest.vpn

class VpnApiUnavailableException(
    message: String? = null,
    cause: Throwable? = null
) : VpnException(message, cause)
