/*
 * Debug hook whose status stream completes without emitting any events.
 */
package com.dranenor.speedtest.vpn

import io.reactivex.Observable
class VpnDebugger {
    fun createVpnRx(): Observable<VpnStatusEvent> {
        return Observable.empty()
    }
}
