/*
 * Starts Zendesk setup driven by changes in VPN connection state.
 */
package com.dranenor.mobile4.app.support

import com.dranenor.speedtest.vpn.VpnConnectionManager

interface ZendeskInitializationManager {
    fun initialize(vpnConnectionManager: VpnConnectionManager)
}
