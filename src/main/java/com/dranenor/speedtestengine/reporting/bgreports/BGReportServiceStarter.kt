/*
 * Starts the background report service with a trigger and report type.
 */
package com.dranenor.speedtestengine.reporting.bgreports

interface BGReportServiceStarter {

    fun startService(trigger: String, reportType: Int)
}
