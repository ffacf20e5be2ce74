/*
 * Subscribes to a ConnectivityMonitor's connectionState stream and writes each emitted
 * ConnectionState to the report log as JSON. initialize starts the subscription, and each emission
 * calls onConnectivityChange. That method serializes the state with Gson and wraps the string so
 * it is echoed unchanged into the report under the label connectivityMonitorNewV31.
 */
package com.dranenor.mobile4.app.data

import com.google.gson.Gson
import com.dranenor.extensions.nop
import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.speedtest.app.net.ConnectionState
import com.dranenor.speedtest.app.net.ConnectivityMonitor
import com.dranenor.speedtestengine.reporting.ReportLogger

@OpenForTesting
open class ConnectivityMonitorLoggerImpl(
    private val reportLogger: ReportLogger
) : ConnectivityMonitorLogger {

    override fun initialize(
        connectivityMonitorNewV31: ConnectivityMonitor
    ) {
        connectivityMonitorNewV31
            .connectionState
            .subscribeWith(alarmingObserverOf { onConnectivityChange(it) })
            .nop("Application scoped subject")
    }

    /**
     * Just log the change and do nothing else.
     */
    override fun onConnectivityChange(connectionState: ConnectionState) {
        reportLogger.log("connectivityMonitorNewV31", ConnectionStateAutoValueJson(Gson().toJson(connectionState)))
    }
}
