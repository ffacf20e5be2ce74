/*
 * Implements ConnectivityMonitorLogger with empty methods, so initialize subscribes to nothing and
 * no connection state is ever logged.
 */
package com.dranenor.mobile4.app.data

import com.dranenor.speedtest.app.net.ConnectionState
import com.dranenor.speedtest.app.net.ConnectivityMonitor

class ConnectivityMonitorLoggerNoOp : ConnectivityMonitorLogger {

    override fun initialize(connectivityMonitor: ConnectivityMonitor) {
        // do nothing
    }

    override fun onConnectivityChange(connectionState: ConnectionState) {
        // do nothing
    }
}
