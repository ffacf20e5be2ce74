/*
 * Registers app and user data providers and is notified when a report's start data is complete, so
 * that their data can be merged in.
 */
package com.dranenor.speedtestengine.reporting.consumer

import com.dranenor.speedtestengine.reporting.InProgressReport
import com.dranenor.speedtestengine.reporting.ReportDenyList

interface ConsumerReportBuilderDelegate {
    fun setAppDataProvider(dataProvider: ConsumerReportDataProvider)

    fun setUserDataProvider(dataProvider: ConsumerReportDataProvider)

    fun onStartDataCompleted(reportData: InProgressReport, reportDenyList: ReportDenyList)
}
