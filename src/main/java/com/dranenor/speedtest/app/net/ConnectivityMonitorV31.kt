/*
 * Extends ConnectivityMonitorV29 by also reacting to telephony display info updates after the base
 * initialize has run. Each update, while the current network is cellular, rebuilds that network
 * with a subtype taken from the type override or, failing that, from the active NetworkInfo. The
 * result is then pushed together with the current VPN network through updateConnectionsAndNotify.
 */
package com.dranenor.speedtest.app.net

import android.content.Context

import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.speedtest.app.net.override.OverrideDispatcher5G
import com.dranenor.speedtest.app.net.override.TelephonyNetworkTypeOverride
import com.dranenor.telephony.ServiceStateMonitor
import com.dranenor.telephony.TelephonyDisplayData
import com.dranenor.telephony.TelephonyDisplayInfoMonitor

import io.reactivex.android.schedulers.AndroidSchedulers

class ConnectivityMonitorV31(
    context: Context,
    overrideDispatcher5G: OverrideDispatcher5G,
    connectedNetworkFactory: ConnectedNetworkFactory,
    serviceStateMonitor: ServiceStateMonitor,
    private val telephonyDisplayInfoMonitor: TelephonyDisplayInfoMonitor,
    private val telephonyDisplayInfoCellSubtypeOverride: TelephonyNetworkTypeOverride,
) : ConnectivityMonitorV29(
    context, overrideDispatcher5G, connectedNetworkFactory, serviceStateMonitor,
    telephonyDisplayInfoCellSubtypeOverride
) {

    override fun initialize() {
        super.initialize()
        // subscribeOn sets only the thread that subscribes, not the one delivering updates; the
        // map itself is not used, so any emission triggers a re-evaluation.
        telephonyDisplayInfoMonitor.displayInfoUpdates
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                alarmingObserverOf {
                        telephonyDisplayDataMap: Map<Int, TelephonyDisplayData> -> onTelephonyDisplayInfoChanged()
                }).nop("Application scoped subject")
    }

    /**
     * Getters, so each access re-reads the coordinator's latest network instead of caching it.
     */
    private val currentNetwork get() = ConnectivityChangeCoordinator.ConnectivityMonitorAdapter.getCurrentNetwork(this)

    private val currentVpnNetwork get() = ConnectivityChangeCoordinator.ConnectivityMonitorAdapter.getCurrentVpnNetwork(this)

    /**
     * Returns without any update if there is no manager, no active NetworkInfo, no current
     * network, or the current network is not cellular.
     */
    fun onTelephonyDisplayInfoChanged() {
        acquireManager()?.let { connectivityManager ->
            connectivityManager.activeNetworkInfo?.let { networkInfo ->

                currentNetwork?.let { network ->
                    if (Transport.TRANSPORT_CELLULAR == network.transport()) {
                        val typeOverride = telephonyDisplayInfoCellSubtypeOverride.getTelephonyTypeOverride(networkInfo).valueOrNull
                        // An empty override falls back to the subtype reported by NetworkInfo.
                        val newNetwork = network.withSubtype(typeOverride ?: networkInfo.subtype)
                        updateConnectionsAndNotify(newNetwork, currentVpnNetwork)
                    }
                }

            }
        }
    }
}
