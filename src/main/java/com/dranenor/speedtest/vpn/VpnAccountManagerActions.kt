package com.dranenor.speedtest.vpn

import io.reactivex.Single

/**
 * List of manager actions that change the state of the VPN account.
 */
interface VpnAccountManagerActions {

    /**
     * Synchronize the VPN account state, completing with the resulting VPN account state.
     */
    fun syncVpnAccountState() : Single<VpnAccount>

    /**
     * Creates a VPN session for a device.
     */
    fun createVpnSession() : Single<VpnSession>

}
