/*
 * Contract for a stream signalling active cell network changes, started by initialize with a
 * connectivity monitor.
 */
package com.dranenor.speedtest.app.telephony

import com.dranenor.speedtest.app.net.ConnectivityMonitor

import io.reactivex.Observable

interface CombinedActiveCellNetworkChangeMonitor {

    fun initialize(connectivityMonitor: ConnectivityMonitor)

    fun activeCellNetworkChangeObservable(): Observable<ActiveCellNetworkChange>
}
