/*
 * Contract for logging ConnectivityMonitor connection states; implementations either write them to
 * the report log or ignore them.
 */
package com.dranenor.mobile4.app.data

import com.dranenor.speedtest.app.net.ConnectionState
import com.dranenor.speedtest.app.net.ConnectivityMonitor

interface ConnectivityMonitorLogger {

    fun initialize(
        connectivityMonitor: ConnectivityMonitor
    )

    fun onConnectivityChange(connectionState: ConnectionState)
}
