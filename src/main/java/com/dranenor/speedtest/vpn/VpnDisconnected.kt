/*
 * Disconnected VPN state with a never-connected flag and an optional error.
 */
package com.dranenor.speedtest.vpn

data class VpnDisconnected(val neverConnected: Boolean, val error: Exception?) : VpnState()
