/*
 * Mirrors VPN disclaimer and account state into the renderable layer's app state.
 * observeDependencies joins the speedtest disclaimer, videotest disclaimer and VPN account streams
 * into one snapshot. For each snapshot it takes a fresh state from the layer, writes the two
 * dismissed flags and whether the account is paid into the state's vpn part, and then publishes
 * it. Each call to observeDependencies adds another subscription.
 */
package com.dranenor.mobile4.screens.renderablelayer

import com.dranenor.framework.OpenForTesting
import com.dranenor.mobile4.screens.main.RSApp
import com.dranenor.mobile4.screens.main.RenderableLayer
import com.dranenor.mobile4.screens.main.internet.VpnDataUsageDisclaimerManager
import com.dranenor.speedtest.vpn.PaidVpnAccount
import com.dranenor.speedtest.vpn.VpnAccount
import com.dranenor.speedtest.vpn.VpnAccountManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3

@OpenForTesting
class VpnTooltipManagerRLAdapter(private val renderableLayer: RenderableLayer<RSApp>) {

    private data class VpnDisclaimerStateWithAccountInfo(
        val speedtestVpnDisclaimerState: VpnDataUsageDisclaimerManager.VpnDisclaimerState,
        val videotestVpnDisclaimerState: VpnDataUsageDisclaimerManager.VpnDisclaimerState,
        val typeAccount: VpnAccount
    )

    fun observeDependencies(
        vpnDataUsageDisclaimerManager: VpnDataUsageDisclaimerManager,
        vpnAccountManager: VpnAccountManager
    ) {
        val speedtestVpnDisclaimerObs = vpnDataUsageDisclaimerManager.observeSpeedtest()
        val videotestVpnDisclaimerObs = vpnDataUsageDisclaimerManager.observeVideotest()
        val typeAccountObs = vpnAccountManager.observeVpnAccount()

        /**
         * combineLatest emits nothing until all three sources have emitted at least once. After
         * that it re-emits the latest trio whenever any one source changes, so a videotest
         * dismissal alone yields a new snapshot with the unchanged speedtest state and account.
         */
        val zip = Observable.combineLatest(
            speedtestVpnDisclaimerObs,
            videotestVpnDisclaimerObs,
            typeAccountObs,
            Function3 { st: VpnDataUsageDisclaimerManager.VpnDisclaimerState,
                        vt: VpnDataUsageDisclaimerManager.VpnDisclaimerState,
                        ta: VpnAccount ->
                VpnDisclaimerStateWithAccountInfo(st, vt, ta)
            }
        ).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())

        zip.subscribe { vpnDisclaimerStateWithAccountInfo ->
            renderableLayer.apply {
                // The state from prepareStateForUpdate goes back through publishState only after
                // all three vpn fields are set, so each published state carries the whole
                // snapshot.
                prepareStateForUpdate().also { state ->
                    state.vpn.run {
                        setSpeedtestVpnDisclaimerWasAlreadyDismissed(
                            vpnDisclaimerStateWithAccountInfo.speedtestVpnDisclaimerState.messageDismissed)
                        setVideotestVpnDisclaimerWasAlreadyDismissed(
                            vpnDisclaimerStateWithAccountInfo.videotestVpnDisclaimerState.messageDismissed)
                        setIsVpnPaid(
                            vpnDisclaimerStateWithAccountInfo.typeAccount is PaidVpnAccount
                        )
                    }
                    publishState(state)
                }
            }
        }
    }
}
