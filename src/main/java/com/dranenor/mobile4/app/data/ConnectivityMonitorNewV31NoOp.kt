/*
 * A ConnectivityMonitor whose initialize does nothing and whose connectionState stream never emits
 * a state, completes or errors.
 */
package com.dranenor.mobile4.app.data

import com.dranenor.speedtest.app.net.ConnectionState
import com.dranenor.speedtest.app.net.ConnectivityMonitor

import io.reactivex.Observable

class ConnectivityMonitorNewV31NoOp : ConnectivityMonitor {

    override fun initialize() {
        // no-op
    }

    override val connectionState: Observable<ConnectionState> = Observable.never()
}
