package com.dranenor.speedtest.vpn

import io.reactivex.b
import io.reactivex.u

interface VpnServerManager : VpnServerSelectionState {
    fun initialize(accountManager: VpnAccountManager)
    /**
     * The emitted state is nullable, so subscribers must handle a null value.
     */
    fun observeState(): u<VpnServersState?>
    fun setSelection(countryCode: String): b
}
