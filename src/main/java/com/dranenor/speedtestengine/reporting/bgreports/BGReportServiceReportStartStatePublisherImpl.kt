/*
 * Fans out start outcomes. It is itself a BGReportServiceCallback and passes each
 * onBGReportStarted or onBGReportNotStarted call to every registered listener, in the order they
 * were added.
 */
package com.dranenor.speedtestengine.reporting.bgreports

class BGReportServiceReportStartStatePublisherImpl : BGReportServiceReportStartStatePublisher, BGReportServiceCallback {

    /**
     * A callback added twice is called twice per event, and a single remove drops only one copy.
     */
    private val listeners = mutableListOf<BGReportServiceCallback>()

    override fun addListener(bgReportServiceCallback: BGReportServiceCallback) {
        listeners.add(bgReportServiceCallback)
    }

    override fun removeListener(bgReportServiceCallback: BGReportServiceCallback) {
        listeners.remove(bgReportServiceCallback)
    }

    override fun onBGReportNotStarted() {
        listeners.forEach { listener ->
            listener.onBGReportNotStarted()
        }
    }

    override fun onBGReportStarted() {
        listeners.forEach { listener ->
            listener.onBGReportStarted()
        }
    }
}
