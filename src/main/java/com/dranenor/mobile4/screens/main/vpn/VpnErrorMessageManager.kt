package com.dranenor.mobile4.screens.main.vpn

import com.dranenor.framework.OpenForTesting
import com.dranenor.speedtest.vpn.VpnConnected
import com.dranenor.speedtest.vpn.VpnConnecting
import com.dranenor.speedtest.vpn.VpnConnectionManager
import com.dranenor.speedtest.vpn.VpnDataUsageMaxedOutException
import com.dranenor.speedtest.vpn.VpnDisconnected
import com.dranenor.speedtest.vpn.VpnDisconnecting
import com.dranenor.speedtest.vpn.VpnRejectDeviceIdException
import com.dranenor.speedtest.vpn.VpnState
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Manages the error message flow derived from the VPN state.
 *
 * This manager allows for errors to be passed downstream to the view, overriding the current error state
 */
@OpenForTesting
class VpnErrorMessageManager {
    enum class VpnError { GENERIC, REJECT_ID, NONE }

    /**
     * Starts as NONE so a subscriber to observe() gets a value at once, even before any VPN state
     * arrives; later subscribers get the latest error.
     */
    private val rxErrorMessage: BehaviorSubject<VpnError> = BehaviorSubject.createDefault(VpnError.NONE)
    private val rxErrorMessageOverride: PublishSubject<VpnError> = PublishSubject.create()

    fun observe(): Observable<VpnError> {
        return rxErrorMessage
    }

    /**
     * Each call adds another subscription feeding rxErrorMessage.
     */
    fun observeDependencies(vpnConnectionManager: VpnConnectionManager) {
        // Observe VPN state changes and transform them into VpnError enum values
        val stateErrorPassthrough = vpnConnectionManager.observe()
            .filter { state -> state.isNotDisconnectedStateWithVpnDataMaxOutException }
            .map {
                // Disconnected states with a data-usage-maxed-out error were filtered out above,
                // so they leave the current error unchanged instead of becoming GENERIC.
                when(it) {
                    is VpnConnecting -> VpnError.NONE
                    is VpnConnected -> VpnError.NONE
                    is VpnDisconnecting -> VpnError.NONE
                    is VpnDisconnected -> when {
                        // Must come before the non-null check, or a rejected device id would map
                        // to GENERIC.
                        it.error is VpnRejectDeviceIdException -> VpnError.REJECT_ID
                        it.error != null -> VpnError.GENERIC
                        else -> VpnError.NONE
                    }
                }
            }

        // Merging the override lets onMessageProcessed replace the last error with NONE until the
        // next VPN state arrives.
        stateErrorPassthrough.mergeWith(rxErrorMessageOverride).subscribe(rxErrorMessage)
    }

    // Clears the current error message by passing "NONE" through the override channel
    fun onMessageProcessed() {
        rxErrorMessageOverride.onNext(VpnError.NONE)
    }

    /**
     * True for every state except Disconnected whose error is VpnDataUsageMaxedOutException; a
     * null error also passes.
     */
    private val VpnState.isNotDisconnectedStateWithVpnDataMaxOutException: Boolean
        get() = this !is VpnDisconnected || error !is VpnDataUsageMaxedOutException
}
