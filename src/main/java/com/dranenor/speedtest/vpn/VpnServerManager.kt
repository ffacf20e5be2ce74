/*
 * Server management contract: initialize with an account manager, observe nullable server state
 * and set a nullable country selection.
 */
package com.dranenor.speedtest.vpn

import io.reactivex.Completable
import io.reactivex.Observable
interface VpnServerManager : VpnServerSelectionState {
    fun initialize(accountManager: VpnAccountManager)
    fun observeState(): Observable<VpnServersState?>
    fun setSelection(countryCode: String?): Completable
}
