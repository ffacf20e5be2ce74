/*
 * VpnException subtype for exhausted data usage; it adds no behavior.
 */
package com.dranenor.speedtest.vpn

class VpnDataUsageMaxedOutException(
    message: String? = null,
    cause: Throwable? = null
) : VpnException(message, cause)
