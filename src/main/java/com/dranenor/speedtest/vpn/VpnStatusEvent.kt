/*
 * Pairs a user access value with a VPN connection info string.
 */
package com.dranenor.speedtest.vpn

data class VpnStatusEvent(
    val userAccess: StUserAccess,
    val vpnConnectionInfo: String
)
