package com.dranenor.speedtest.vpn

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Callers holding only VpnAccountManagerActions can run the actions but cannot observe state;
 * observeVpnAccount exists only on this wider interface.
 */
interface VpnAccountManager : VpnAccountManagerActions {
    /**
     * Returns a single shot operation that updates the VPN account state held by the manager and
     * completes with the resulting VPN account state.
     */
    override fun syncVpnAccountState() : Single<VpnAccount>

    /**
     * Creates a VPN session for a device.
     */
    override fun createVpnSession() : Single<VpnSession>

    /**
     * Observe changes in the VPN account state managed by the Manager.
     */
    fun observeVpnAccount() : Observable<VpnAccount>
}
