/*
 * Turns display-info snapshots from the monitor into report events. initialize subscribes once on
 * the main thread. The monitor re-emits every entry with each whole-map update, so each snapshot
 * adds an event for a subscription only if no logged event already has the same subscription and
 * elapsed-realtime. getEventsLog returns a copy, sorted if a comparator is given, and shutdown
 * disposes the subscription.
 */
package com.dranenor.telephony

import com.dranenor.extensions.safeDispose
import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.speedtestengine.reporting.ReportEventRecorder
import com.dranenor.speedtestengine.reporting.models.ReportEvent
import com.dranenor.speedtestengine.reporting.models.TelephonyDisplayInfoEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@OpenForTesting
open class TelephonyDisplayInfoRecorder constructor(
    private val monitor: TelephonyDisplayInfoMonitor
) : ReportEventRecorder {

    internal var displayInfoSubscription: Disposable? = null
    private val displayInfoLog: MutableList<TelephonyDisplayInfoEvent> = mutableListOf()

    private var isInitialized = false

    /**
     * Example: the log holds (sim 1, t=100) and the map is {1: t=100, 2: t=100}; only sim 2 is
     * added.
     */
    private fun handleNewTelephonyDisplayInfoAvailable(infoMap: Map<Int, TelephonyDisplayData>) {
        synchronized(this) {
            // Compare to avoid double logging
            infoMap.entries.forEach { entry ->
                if (displayInfoLog.all {
                        // An entry counts as new if every logged event differs from it in either
                        // realtime or sim.
                        it.realtimeMillis != entry.value.elapsedRealtime ||
                                it.data.sim != entry.key
                    }) {
                    displayInfoLog.add(
                        TelephonyDisplayInfoEvent.create(
                            entry.value.date,
                            entry.value.elapsedRealtime,
                            entry.key,
                            entry.value.telephonyDisplayInfo
                        )
                    )
                }
            }
        }
    }

    /**
     * The copy is made under the lock, so sorting never touches the live log; a null comparator
     * keeps insertion order.
     */
    override fun getEventsLog(comparator: Comparator<ReportEvent>?): MutableList<ReportEvent> {
        // Need to convert to type of return since generic lists are invariant.
        return synchronized(this) {
            displayInfoLog.toMutableList<ReportEvent>()
        }.also { list ->
            comparator?.let { c -> list.sortWith(c) }
        }
    }

    override fun initialize() {
        // Throws IllegalStateException on a second call, even after shutdown, because the flag is
        // never reset.
        check(!isInitialized)
        isInitialized = true
        displayInfoSubscription = monitor.displayInfoUpdates
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                alarmingObserverOf<Map<Int, TelephonyDisplayData>>
                { entry ->
                    handleNewTelephonyDisplayInfoAvailable(entry)
                }
            )
    }

    /**
     * Returns true only for the first call after initialize; later calls find the field null and
     * return false.
     */
    override fun shutdown(): Boolean {
        val oldObserver = displayInfoSubscription
        return if (oldObserver != null) {
            displayInfoSubscription = null
            oldObserver.safeDispose()
            true
        } else {
            // Already shutdown
            false
        }
    }
}
