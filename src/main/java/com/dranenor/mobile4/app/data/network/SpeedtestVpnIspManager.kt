/*
 * Wraps another IspManager and reports the Speedtest VPN name in place of its ISP while the VPN is
 * connected. start() combines VPN state with the wrapped manager's change events, records the VPN
 * flag as a side effect, and republishes the results on a subject. getIspName and ispInfo read
 * that flag, and stop() disposes the subscription and stops the wrapped manager.
 */
package com.dranenor.mobile4.app.data.network

import com.dranenor.mobile4.rx.DisposableScope
import com.dranenor.rx.manageWith
import com.dranenor.speedtest.vpn.VpnConnected
import com.dranenor.speedtest.vpn.VpnConnectionManager
import com.dranenor.speedtest.vpn.VpnState
import com.dranenor.speedtestengine.reporting.IspInfo

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable

private const val SPEEDTEST_VPN_PROVIDER_NAME = "Speedtest VPN"

/**
 * An IspManager that reports the Speedtest VPN as the ISP while the device is connected to the
 * Speedtest VPN.
 *
 * @param ispManager the underlying IspManager to get the ISP when Speedtest VPN is not connected.
 * @param vpnConnectionManager the manager to watch to check for vpn connections.
 */
class SpeedtestVpnIspManager(
    private val ispManager: IspManager,
    private val vpnConnectionManager: VpnConnectionManager
) : IspManager {
    /**
     * Written on the VPN observable's emitting thread and read by getIspName and ispInfo callers
     * on other threads.
     */
    @Volatile
    private var stVpnConnected = false
    /**
     * Replays the latest event to new subscribers, and it is never completed, so it outlives
     * stop().
     */
    private val rxIspChangeEvent = BehaviorSubject.create<IspManager.ChangeEvent>()
    private val disposable = DisposableScope()

    override fun getIspName(): String {
        return if (stVpnConnected) SPEEDTEST_VPN_PROVIDER_NAME else ispManager.ispName
    }

    override fun ispInfo(): IspInfo {
        // copy puts the VPN name and 1 into its first two parameters, and all other fields come
        // from the wrapped ISP info.
        return if (stVpnConnected) ispManager.ispInfo().copy(
            SPEEDTEST_VPN_PROVIDER_NAME,
            1
        ) else ispManager.ispInfo()
    }

    override fun start() {
        disposable.start()

        ispManager.start()

        val vpnConnectionManagerObservable =
            vpnConnectionManager.observe().doOnNext { vpnState: VpnState -> stVpnConnected = vpnState is VpnConnected }

        // Emits nothing until both sources have emitted once, then re-emits on every new value
        // from either source.
        val ispChangeFromJoin: Observable<IspManager.ChangeEvent> =
            Observable.combineLatest(vpnConnectionManagerObservable, ispManager.stateChangeObservable,
                    { vpnState: VpnState, ispChangeEvent: IspManager.ChangeEvent ->
                        when {
                            // Only connection events are renamed, so with the VPN up, a connection
                            // event keeps its networkInfo but takes the VPN name, while other
                            // events pass through unchanged.
                            ispChangeEvent.isConnection && vpnState is VpnConnected -> {
                                IspManager.ChangeEvent.forConnection(
                                    SPEEDTEST_VPN_PROVIDER_NAME,
                                    ispChangeEvent.networkInfo
                                )
                            }
                            else -> ispChangeEvent
                        }
                    })

        // The subscription is registered with the disposable scope, so stop() ends it.
        ispChangeFromJoin.subscribe { ispChangeEvent ->
            rxIspChangeEvent.onNext(ispChangeEvent)
        }
            .manageWith(disposable)
    }

    override fun stop() {
        disposable.stop()
        ispManager.stop()
    }

    override fun getStateChangeObservable() = rxIspChangeEvent
}
