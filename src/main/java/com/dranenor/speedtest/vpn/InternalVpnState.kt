/*
 * Immutable snapshot of connection state, server and last error.
 */
package com.dranenor.speedtest.vpn

internal data class InternalVpnState(
    val connectionState: VpnConnectionState,
    val neverConnected: Boolean,
    val server: VpnServer? = null,
    val error: Exception?
)
