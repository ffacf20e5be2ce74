/*
 * Internal VpnRuntimeException subtype for an invalid tier; it adds no behavior.
 */
package com.dranenor.speedtest.vpn

internal class VpnInvalidTierException(
    override val message: String? = null,
    override val cause: Throwable? = null
) : VpnRuntimeException(message, cause)
