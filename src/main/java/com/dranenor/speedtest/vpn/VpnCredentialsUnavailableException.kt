/*
 * VpnException subtype for unavailable credentials; it adds no behavior.
 */
package com.dranenor.speedtest.vpn

class VpnCredentialsUnavailableException(
    message: String? = null,
    cause: Throwable? = null
) : VpnException(message, cause)
