/*
 * Composite recorder that passes initialize and shutdown on to its child recorders and merges
 * their event logs into one list.
 */
package com.dranenor.speedtestengine.reporting

import com.dranenor.speedtestengine.reporting.models.ReportEvent

internal class ReportEventRecorderImpl : ReportEventRecorder {
    val sources = mutableListOf<ReportEventRecorder>()

    fun addSource(source: ReportEventRecorder) {
        sources.add(source)
    }

    override fun getEventsLog(comparator: Comparator<ReportEvent>?): List<ReportEvent> {
        val allEvents = mutableListOf<ReportEvent>()
        sources.forEach {
            // Each source is asked for unsorted events so that a single sort covers the merged
            // list.
            allEvents.addAll(it.getEventsLog(null))
        }
        // With a null comparator, events stay grouped by source in the order sources were added.
        return comparator?.let { allEvents.sortedWith(it) } ?: allEvents
    }

    override fun initialize() {
        sources.forEach { it.initialize() }
    }

    fun removeSource(source: ReportEventRecorder) {
        sources.remove(source)
    }

    override fun shutdown(): Boolean {
        if (sources.isEmpty()) {
            return true
        }

        var allShutDown = true
        // Every source is shut down even after one fails.
        sources.forEach {
            if (!it.shutdown()) {
                allShutDown = false
            }
        }
        // After clearing, initialize and getEventsLog see no sources until new ones are added.
        sources.clear()
        // Returns true only when every source returned true; with no sources it also returns true.
        return allShutDown
    }
}
