/*
 * Writes each connectivity change reported by a ConnectivityChangeCoordinator to the report log as
 * plain text. No change is logged until initialize registers this object as a listener.
 */
package com.dranenor.mobile4.app.data

import com.dranenor.framework.OpenForTesting
import com.dranenor.speedtest.app.net.ConnectivityChange
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator
import com.dranenor.speedtestengine.reporting.ReportLogger

@OpenForTesting
open class ConnectivityChangeLogger(
    private val reportLogger: ReportLogger
) : ConnectivityChangeCoordinator.ConnectivityChangeListener {
    fun initialize(
        connectivityChangeCoordinator: ConnectivityChangeCoordinator
    ) {
        connectivityChangeCoordinator.addListener(this)
    }

    /**
     * Just log the change and do nothing else.
     */
    override fun onConnectivityChange(connectivityChange: ConnectivityChange) {
        // Only the result of toString() is logged, so the log text depends on ConnectivityChange's
        // string form.
        reportLogger.log(connectivityChange.toString())
    }
}
