/*
 * Receives whether a background report request actually began building.
 */
package com.dranenor.speedtestengine.reporting.bgreports

interface BGReportServiceCallback {

    fun onBGReportNotStarted()

    fun onBGReportStarted()
}
