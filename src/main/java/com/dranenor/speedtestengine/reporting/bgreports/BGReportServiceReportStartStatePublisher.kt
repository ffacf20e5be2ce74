/*
 * Lets BGReportServiceCallback listeners subscribe to and unsubscribe from background report start
 * outcomes.
 */
package com.dranenor.speedtestengine.reporting.bgreports

interface BGReportServiceReportStartStatePublisher {

    fun addListener(bgReportServiceCallback: BGReportServiceCallback)

    fun removeListener(bgReportServiceCallback: BGReportServiceCallback)
}
