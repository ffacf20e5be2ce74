/*
 * Default VPN connection manager in which every operation is a no-op. Connect, disconnect and both
 * reconnect calls complete at once. The status check emits false. observe emits one disconnected,
 * never-connected state with no error and then completes. Every member is open so tests or
 * subclasses can override it.
 */
package com.dranenor.speedtest.vpn

import com.dranenor.framework.OpenForTesting
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Observable
@OpenForTesting
open class VpnConnectionManager {

    open fun connect(): Completable {
        return Completable.complete()
    }

    open fun disconnect(): Completable {
        return Completable.complete()
    }

    open fun isConnectedOrConnecting(): Single<Boolean> {
        return Single.just(false)
    }

    open fun observe(): Observable<VpnState> {
        return Observable.just(
            VpnDisconnected(
                neverConnected = true,
                error = null
            )
        )
    }

    open fun prepareReconnect(): Completable {
        return Completable.complete()
    }

    /**
     * The delay is ignored, and completion is immediate.
     */
    open fun reconnect(delay: Long): Completable {
        return Completable.complete()
    }

    /**
     * Completes at once without emitting any country code.
     */
    open fun observeLocalCountryCode(): Observable<String> {
        return Observable.empty()
    }
}
