/*
 * Unchecked base for VPN errors, overriding message and cause as properties.
 */
package com.dranenor.speedtest.vpn

open class VpnRuntimeException(
    override val message: String? = null,
    override val cause: Throwable? = null
) : RuntimeException(message, cause)
