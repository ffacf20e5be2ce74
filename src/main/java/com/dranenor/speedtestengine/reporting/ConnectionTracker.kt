/*
 * Defines how connection changes and the telephony service state are collected while tracking is
 * running. Snapshots and the report build up between start and stop, and clear discards them. The
 * factory always builds a ConnectionTrackerV24.
 */
package com.dranenor.speedtestengine.reporting

import android.content.Context
import com.dranenor.app.AppVisibilityMonitor
import com.dranenor.speedtest.sdk.internal.ConnectionSnapshot
import com.dranenor.speedtestengine.reporting.models.telephony.ServiceStateReport
import java.util.concurrent.ExecutorService
import kotlin.jvm.JvmStatic

interface ConnectionTracker {

    /**
     * Snapshots collected since the last start or clear.
     */
    val connectionSnapshots: List<ConnectionSnapshot>

    val connectionSnapshotCount: Int

    fun start()

    fun stop()

    /**
     * Clears the collected snapshots.
     *
     */
    fun clear()

    val serviceStateReport: ServiceStateReport?

    companion object {
        @JvmStatic
        fun create(
            context: Context,
            appVisibilityMonitor: AppVisibilityMonitor,
            serialBackgroundWorker: ExecutorService,
            serviceStateReportFactory: ServiceStateReportFactory,
        ): ConnectionTracker {
            // The application context is kept instead of the caller's, which may be a
            // shorter-lived component.
            val applicationContext = context.applicationContext
            return ConnectionTrackerV24(
                context = applicationContext,
                appVisibilityMonitor = appVisibilityMonitor,
                serialBackgroundWorker = serialBackgroundWorker,
                serviceStateReportFactory = serviceStateReportFactory,
            )
        }
    }
}
