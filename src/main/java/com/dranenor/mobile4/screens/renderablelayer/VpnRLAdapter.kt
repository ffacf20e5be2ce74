/*
 * Keeps the VPN part of the app's render state in step with the VPN connection and with whether a
 * speed test is running. The two streams are merged with combineLatest, so each new VPN state or
 * test flag causes one update and one publish. The test flag comes from speed-test listener
 * callbacks. The VPN state is copied into the test results only while no test runs, so results
 * keep the VPN state they began with. VpnState.update writes the connection flag and endpoint city
 * into the existing RSVpn.
 */
package com.dranenor.mobile4.screens.renderablelayer

import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.screens.main.RSApp
import com.dranenor.mobile4.screens.main.RSVpn
import com.dranenor.mobile4.screens.main.RenderableLayer
import com.dranenor.speedtest.vpn.VpnConnected
import com.dranenor.speedtest.vpn.VpnConnecting
import com.dranenor.speedtest.vpn.VpnConnectionManager
import com.dranenor.speedtest.vpn.VpnDisconnected
import com.dranenor.speedtest.vpn.VpnDisconnecting
import com.dranenor.speedtest.vpn.VpnState
import com.dranenor.speedtestengine.SpeedTestHandler
import com.dranenor.speedtestengine.SpeedTestListenerAdapter
import com.dranenor.error.SpeedTestError
import com.dranenor.speedtestengine.config.EngineConfig

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

@OpenForTesting
open class VpnRLAdapter(private val renderableLayer: RenderableLayer<RSApp>) {

    open fun observeDependencies(
        vpnConnectionManager: VpnConnectionManager,
        speedTestHandler: SpeedTestHandler
    ) {

        // combineLatest emits only after both sources have emitted once. The test flag starts as
        // false, so the first VPN state is applied straight away.
        Observable.combineLatest(
            vpnConnectionManager.observe(),
            rxTestInProgress(speedTestHandler),
            BiFunction { vpnState: VpnState, testInProgress: Boolean ->
                VpnAndActiveTestState(vpnState, testInProgress)
            }
        )
        .subscribeOn(AndroidSchedulers.mainThread())
        // Schedule on main thread for UI update
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            alarmingObserverOf { (state, testInProgress): VpnAndActiveTestState ->
                renderableLayer.prepareStateForUpdate().let {
                    // update changes the existing RSVpn in place and returns that same object.
                    it.vpn = state.update(it.vpn)

                    // Results only take the VPN state while no test is running
                    if (!testInProgress) {
                        it.engine.testResults.vpn = it.vpn
                    }

                    renderableLayer.publishState(it)
                }
            }
        )
    }

    /**
     * Holds the latest pair of values so the observer can destructure them into state and
     * testInProgress.
     */
    private data class VpnAndActiveTestState(val vpnState: VpnState, val testInProgress: Boolean)

    /**
     * The flag is true from a finished new-test config until an error or until all tests complete.
     * Each subscription registers its own listener.
     */
    private fun rxTestInProgress(speedTestHandler: SpeedTestHandler): Observable<Boolean> {
        return Observable.create<Boolean> {
            // This first false lets the merged stream emit before any test starts.
            it.onNext(false)
            speedTestHandler.addListener(object : SpeedTestListenerAdapter() {
                override fun speedTestError(errorType: SpeedTestError) {
                    it.onNext(false)
                }

                override fun speedTestNewTestConfigComplete(config: EngineConfig) {
                    it.onNext(true)
                }

                override fun speedTestsComplete() {
                    it.onNext(false)
                }
            })
        }
    }
}

/**
 * For example, a VpnConnected state sets isConnected to true and endpointLocation to server.city.
 * A VpnDisconnecting state with a null server sets isConnected to false and endpointLocation to an
 * empty string.
 */
internal fun VpnState.update(prevState: RSVpn): RSVpn {
    prevState.isConnected = this is VpnConnected

    // This `when` has no else branch, so each VpnState subtype needs its own branch here.
    prevState.endpointLocation = when (this) {
        is VpnConnecting -> ""
        is VpnConnected -> server.city
        is VpnDisconnecting -> server?.city ?: ""
        is VpnDisconnected -> ""
    }
    return prevState
}
