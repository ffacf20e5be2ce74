/*
 * VpnRuntimeException whose optional message and cause are overridden as properties and passed to
 * its parent.
 */
package com.dranenor.speedtest.vpn

class VpnAccountTypeMismatch(
    override val message: String? = null,
    override val cause: Throwable? = null
) : VpnRuntimeException(message, cause)
