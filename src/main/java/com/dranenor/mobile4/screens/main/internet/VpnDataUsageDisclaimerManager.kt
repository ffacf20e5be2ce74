/*
 * Tracks whether the VPN data usage disclaimer has been dismissed, separately for the speed test
 * and the video test. Each state lives in a BehaviorSubject seeded from VpnPrefs at construction,
 * so a new observer gets the stored value at once. The set methods save the dismissal first and
 * then push true to the matching stream.
 */
package com.dranenor.mobile4.screens.main.internet

import android.content.Context
import com.dranenor.framework.OpenForTesting
import com.dranenor.mobile4.screens.main.vpn.VpnPrefs
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

@OpenForTesting
class VpnDataUsageDisclaimerManager internal constructor(
    private val vpnPrefs: VpnPrefs,
    context: Context
) {
    private val speedtestDismissedEventStream: BehaviorSubject<VpnDisclaimerState> = BehaviorSubject.createDefault(VpnDisclaimerState(false))
    private val videotestDismissedEventStream: BehaviorSubject<VpnDisclaimerState> = BehaviorSubject.createDefault(VpnDisclaimerState(false))

    /**
     * The false defaults are replaced before anyone can subscribe, so observers never see false
     * when the prefs already say dismissed.
     */
    init {
        speedtestDismissedEventStream.onNext(VpnDisclaimerState(vpnPrefs.wasSpeedtestVpnUsageDisclaimerDismissed()))
        videotestDismissedEventStream.onNext(VpnDisclaimerState(vpnPrefs.wasVideotestVpnUsageDisclaimerDismissed()))
    }

    internal fun getVpnPrefs(): VpnPrefs = vpnPrefs

    fun observeSpeedtest(): Observable<VpnDisclaimerState> = speedtestDismissedEventStream

    fun observeVideotest(): Observable<VpnDisclaimerState> = videotestDismissedEventStream

    fun setSpeedtestDismissedAlready() {
        // Saved to prefs before emitting, so an observer reacting to true finds the dismissal
        // already stored.
        vpnPrefs.setSpeedtestUsageDisclaimerDismissed()
        speedtestDismissedEventStream.onNext(VpnDisclaimerState(true))
    }

    fun setVideotestDismissedAlready() {
        vpnPrefs.setVideotestUsageDisclaimerDismissed()
        videotestDismissedEventStream.onNext(VpnDisclaimerState(true))
    }

    data class VpnDisclaimerState(val messageDismissed: Boolean)
}
