package com.dranenor.speedtest.app.net

import android.content.Context

import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.speedtest.app.net.override.OverrideDispatcher5G
import com.dranenor.speedtest.app.net.override.TelephonyNetworkTypeOverride
import com.dranenor.telephony.ServiceStateMonitor

import io.reactivex.android.schedulers.AndroidSchedulers
// Extends the V24 monitor by refreshing the cellular subtype of the current network
// whenever the service state changes.
open class ConnectivityMonitorV29(
    context: Context,
    overrideDispatcher5G: OverrideDispatcher5G,
    connectedNetworkFactory: ConnectedNetworkFactory,
    private val serviceStateMonitor: ServiceStateMonitor,
    private val serviceStateCellSubtypeOverride: TelephonyNetworkTypeOverride
) : ConnectivityMonitorV24(context, overrideDispatcher5G, connectedNetworkFactory) {


    /**
     * Read from this monitor through the coordinator's adapter.
     */
    private val currentNetwork: ConnectedNetwork?
        get() = ConnectivityChangeCoordinator.ConnectivityMonitorAdapter.getCurrentNetwork(this)

    private val currentVpnNetwork: ConnectedNetwork?
        get() = ConnectivityChangeCoordinator.ConnectivityMonitorAdapter.getCurrentVpnNetwork(this)

    /**
     * The base callbacks are registered before the service state subscription is added on top.
     */
    override fun initialize() {
        super.initialize()

        // FIXME: This subscription should be gone when instance of this class has been destroyed
        val subscription = serviceStateMonitor
            .serviceStateUpdates
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(alarmingObserverOf { onServiceStateChanged() })
        // The subscription is not disposed; the service state updates are application scoped.
        subscription.nop("Application scoped subject")
    }

    /**
     * Does nothing unless a manager and active network info are available and the current network
     * is cellular. A present override value replaces the subtype from the network info. The VPN is
     * carried over unchanged.
     */
    fun onServiceStateChanged() {
        // Apply the overridden network type (or the subtype reported by the network info) to the
        // current cellular network and notify right away instead of waiting for a network change
        // notification.
        val connectivityManager = acquireManager();
        connectivityManager?.activeNetworkInfo?.let { info ->
            currentNetwork?.let { network ->
                if (network.transport() == Transport.TRANSPORT_CELLULAR) {
                    val override = serviceStateCellSubtypeOverride.getTelephonyTypeOverride(info)
                    updateConnectionsAndNotify(
                        network.withSubtype(override.valueOrNull ?: info.subtype),
                        currentVpnNetwork
                    )
                }
            }
        }
    }
}
