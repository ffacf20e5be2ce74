package com.dranenor.speedtestengine.reporting

import com.dranenor.speedtestengine.reporting.models.ReportEvent

/**
 * Records report events.
 */
interface ReportEventRecorder {
    /**
     * Returns a list of events that have been recorded by this recorder.
     *
     * @param comparator a comparator to sort the events with, or null to leave them unsorted.
     * @return a list of events that have been recorded by this recorder.
     */
    fun getEventsLog(comparator: Comparator<ReportEvent>?): List<ReportEvent>

    /**
     * Initializes the recorder.
     */
    fun initialize()

    /**
     * Shuts down the recorder.
     */
    fun shutdown(): Boolean
}
