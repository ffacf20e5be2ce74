/*
 * Publishes which kind of VPN carries traffic as the vpnStatus attribute. initialize registers for
 * connectivity changes and takes a reading at once, and each later change triggers another
 * reading. A reading asks the connection manager whether its VPN is connected or connecting. It
 * then combines that answer, on the main thread, with whether the current network is a VPN.
 */
package com.dranenor.speedtest.vpn

import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.VisibleForTesting
import com.dranenor.framework.rx.AlarmingSingleObserver
import com.dranenor.speedtest.app.net.ConnectedNetwork
import com.dranenor.speedtest.app.net.ConnectivityChange
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator
import com.dranenor.tools.logging.O2EventLog
import io.reactivex.android.schedulers.AndroidSchedulers
@OpenForTesting
open class VpnConnectionStatusMetrics(
    private val vpnConnectionManager: VpnConnectionManager,
    private val connectivityChangeCoordinator: ConnectivityChangeCoordinator
) : ConnectivityChangeCoordinator.ConnectivityChangeListener {
    /**
     * Volatile so that reads on any thread see the value last written by the main-thread callback.
     */
    @Volatile
    @get:VisibleForTesting
    var vpnConnectionStatus = "noVPN"
        private set

    internal fun updateAndSendVpnConnectionMetrics(
        isVpnNetworkCurrentlyInUse: Boolean,
        isStnetVpnConnectionEstablished: Boolean
    ) {
        // Mapping: no VPN network gives noVPN. A VPN network gives stnetVPN when the manager
        // reports connected or connecting, and otherVPN otherwise.
        vpnConnectionStatus =
            if (!isVpnNetworkCurrentlyInUse) "noVPN" else if (isVpnNetworkCurrentlyInUse && isStnetVpnConnectionEstablished) "stnetVPN" else if (isVpnNetworkCurrentlyInUse) "otherVPN" else "noVPN"
        O2EventLog.addAttr("vpnStatus", vpnConnectionStatus)
    }

    private fun updateConnectionStatus(connectedNetwork: ConnectedNetwork?) {
        vpnConnectionManager.isConnectedOrConnecting()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : AlarmingSingleObserver<Boolean>() {
                override fun onSuccess(isVpnConnected: Boolean) {
                    // A null network counts as no VPN in use.
                    val isVpnInUse = if (connectedNetwork != null) connectedNetwork.isVpn else false
                    updateAndSendVpnConnectionMetrics(isVpnInUse, isVpnConnected)
                }
            })
    }

    fun initialize() {
        // The listener is added before the first reading so that later changes still trigger
        // updates.
        connectivityChangeCoordinator.addListener(this)
        updateConnectionStatus(connectivityChangeCoordinator.currentVpnNetwork)
    }

    override fun onConnectivityChange(connectivityChange: ConnectivityChange) {
        updateConnectionStatus(connectivityChange.vpnNetwork())
    }
}
