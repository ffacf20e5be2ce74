package com.dranenor.speedtest.vpn

import com.dranenor.framework.OpenForTesting
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

/**
 * Class manages the VPN account state and allows performing actions over the account.
 */
@OpenForTesting
open class VpnAccountManagerImpl : VpnAccountManager {

    //
    // -- VPN account state container
    // --------------------------------------------------------------------------------------------

    /**
     * This field holds the most up to date state of the VPN Account managed by the VPN Account
     * Manager. It starts in the NoVpnAccount state.
     */
    private val vpnAccountRx : BehaviorSubject<VpnAccount> = BehaviorSubject.createDefault(NoVpnAccount)

    //----------------------------------------------------------------------------------------------
    // -- VPN Account actions
    // -------------------------------------------------------------------------------------------

    /**
     * Single shot operation that completes with the VPN account state; currently always
     * NoVpnAccount.
     */
    override fun syncVpnAccountState(): Single<VpnAccount> {
        // Nothing here writes to vpnAccountRx, and no shown code calls onNext. Observers of
        // observeVpnAccount therefore only receive the initial NoVpnAccount, whatever this Single
        // returns.
        return Single.just(NoVpnAccount)
    }

    /**
     * Creates a VPN session for a device.
     */
    override fun createVpnSession(): Single<VpnSession> {
        return Single.just(null)
    }

    //----------------------------------------------------------------------------------------------
    // -- VPN Account State observing logic
    // --------------------------------------------------------------------------------------------

    /**
     * Observe all VPN account state changes managed by the VPN Account Manager.
     * @note This observable will emit the current VPN Account state as soon as a new observer
     *  subscribes to the observable.
     */
    override fun observeVpnAccount(): Observable<VpnAccount> {
        // Consecutive repeated states are not emitted.
        return vpnAccountRx.distinctUntilChanged()
    }


}
