/*
 * VPN state for an established link, holding the connected server.
 */
package com.dranenor.speedtest.vpn

data class VpnConnected(val server: VpnServer) : VpnState()
