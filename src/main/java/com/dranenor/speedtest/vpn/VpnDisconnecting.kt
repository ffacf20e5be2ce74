/*
 * Disconnecting VPN state that carries an optional, nullable server.
 */
package com.dranenor.speedtest.vpn

data class VpnDisconnecting(val server: VpnServer?) : VpnState()
