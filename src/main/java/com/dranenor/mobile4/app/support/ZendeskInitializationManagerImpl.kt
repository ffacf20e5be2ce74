/*
 * Ties Zendesk initialization to the VPN state stream. Each VpnConnected or VpnDisconnected
 * emission calls zendeskManager.initialize, so it can run more than once, and other states are
 * ignored.
 */
package com.dranenor.mobile4.app.support

import android.content.Context

import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.speedtest.vpn.VpnConnectionManager
import com.dranenor.speedtest.vpn.VpnConnected
import com.dranenor.speedtest.vpn.VpnDisconnected

class ZendeskInitializationManagerImpl(
    private val context: Context,
    private val zendeskManager: ZendeskManager
) : ZendeskInitializationManager {

    /**
     * The subscription is never disposed, so it lasts as long as the observed stream, and each
     * extra call to initialize adds another subscription.
     */
    override fun initialize(vpnConnectionManager: VpnConnectionManager) {
        // Zendesk is initialized whenever the VPN is either connected or disconnected
        vpnConnectionManager.observe()
            .map { vpnState ->
                vpnState is VpnConnected || vpnState is VpnDisconnected
            }
            .subscribeWith(alarmingObserverOf { shouldInitialize ->
                if (shouldInitialize) {
                    zendeskManager.initialize(context)
                }
            })
            .nop("Lifelong subscription")
    }
}
