/*
 * Returns fixed results: initialize ignores the account manager, observeState completes without
 * emitting, getCurrentSelection emits a selection with a null country, and setSelection completes
 * at once without using the code.
 */
package com.dranenor.speedtest.vpn

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class VpnServerManagerImpl : VpnServerManager {
    override fun initialize(accountManager: VpnAccountManager) = Unit

    override fun observeState(): Observable<VpnServersState?> {
        return Observable.empty()
    }

    override fun getCurrentSelection(): Single<VpnServerSelection> {
        return Single.just(VpnServerSelection(null))
    }

    override fun setSelection(countryCode: String?): Completable {
        return Completable.complete()
    }
}
