/*
 * VPN state for a connection in progress, carrying a neverConnected flag.
 */
package com.dranenor.speedtest.vpn

data class VpnConnecting(val neverConnected: Boolean) : VpnState()
