/*
 * Gives a consumer report builder delegate its two data providers, one for app data and one for
 * user data. Both are built and set inside a single task on the serial background executor, so
 * initialize returns before the delegate has them.
 */
package com.dranenor.speedtestengine.reporting.providers

import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.threading.annotations.SerialBackgroundWorkerExecutor
import com.dranenor.speedtestengine.reporting.ReportQueue
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager
import com.dranenor.speedtestengine.reporting.consumer.ConsumerReportBuilderDelegate

import java.util.concurrent.Executor

@OpenForTesting
open class ConsumerReportBuilderDelegateInitializer(
        private val reportQueue: ReportQueue,
        private val bgReportManager: BGReportManager,
        @SerialBackgroundWorkerExecutor private val serialBackgroundWorker: Executor) {

    fun initialize(delegate: ConsumerReportBuilderDelegate) {
        // The app provider gets the same executor it is set on. Each call creates fresh provider
        // instances and sets them again.
        serialBackgroundWorker.execute {
            delegate.setAppDataProvider(AppReportDataProvider(reportQueue, serialBackgroundWorker))
            delegate.setUserDataProvider(UserReportDataProvider(bgReportManager))
        }
    }
}
