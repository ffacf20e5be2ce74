/*
 * Tracks whether a speedtest VPN is connected, along with its local country code and server city,
 * for speedtest reporting. initialize subscribes to the connection manager's state stream and
 * local-country stream combined. Each combined pair rewrites all three properties under this
 * object's lock. Only VpnConnected sets isSpeedtestVpn to true. Until initialize runs and both
 * streams have emitted, the defaults stay false, null and null.
 */
package com.dranenor.speedtest.vpn.reporting.data

import com.dranenor.speedtest.vpn.VpnConnected
import com.dranenor.speedtest.vpn.VpnConnecting
import com.dranenor.speedtest.vpn.VpnConnectionManager
import com.dranenor.speedtest.vpn.VpnDisconnected
import com.dranenor.speedtest.vpn.VpnDisconnecting
import com.dranenor.speedtest.vpn.VpnState
import com.dranenor.speedtestengine.reporting.SpeedtestVpnStatusProvider

import io.reactivex.Observable

class SpeedtestVpnStatusProviderImpl(private val vpnConnectionManager: VpnConnectionManager) :
    SpeedtestVpnStatusProvider {

    /**
     * The getter locks the same monitor as the update block in initialize, so a read never
     * interleaves with an update.
     */
    @get:Synchronized
    override var isSpeedtestVpn = false
        private set

    @get:Synchronized
    override var speedtestVpnLocalCountryCode: String? = null
        private set

    @get:Synchronized
    override var speedtestVpnCity: String? = null
        private set

    override fun initialize() {
        // combineLatest reuses the latest value of the other stream. For example, a new country
        // code arriving while the state is VpnConnected refreshes only the stored code.
        Observable.combineLatest<VpnState, String, Any>(
            vpnConnectionManager.observe(),
            vpnConnectionManager.observeLocalCountryCode()
        ) { vpnState, localCountryCode ->
            synchronized(this@SpeedtestVpnStatusProviderImpl) {
                // A state that matches none of these four branches leaves all three fields
                // unchanged.
                if (vpnState is VpnConnecting) {
                    isSpeedtestVpn = false
                    speedtestVpnLocalCountryCode = null
                    speedtestVpnCity = null
                } else if (vpnState is VpnConnected) {
                    isSpeedtestVpn = true
                    speedtestVpnLocalCountryCode = localCountryCode
                    speedtestVpnCity = vpnState.server.city
                } else if (vpnState is VpnDisconnecting) {
                    isSpeedtestVpn = false
                    speedtestVpnLocalCountryCode = null
                    // Keeps the departing server's city when server is non-null, and null
                    // otherwise.
                    speedtestVpnCity = vpnState.server?.city
                } else if (vpnState is VpnDisconnected) {
                    isSpeedtestVpn = false
                    speedtestVpnLocalCountryCode = null
                    speedtestVpnCity = null
                }
            }
            // The combined value is discarded, because subscribe() takes no consumer.
            Unit
        }.subscribe()
    }
}
