/*
 * Base Exception for VPN errors, overriding message and cause as properties.
 */
package com.dranenor.speedtest.vpn

open class VpnException(
    override val message: String? = null,
    override val cause: Throwable? = null
) : Exception(message, cause)
