/*
 * Turns the monitor's service-state maps into a growing log of ServiceStateEvent entries for
 * reporting. initialize() subscribes once to serviceStateUpdates; because that is a
 * BehaviorSubject, the latest map arrives at once. Each map holds every subscription, not only the
 * one that changed, so entries already logged are matched on elapsed realtime and subscription id
 * and skipped. getEventsLog returns a copy, sorted if a comparator is given. shutdown disposes the
 * subscription so initialize can run again, and the log is kept.
 */
package com.dranenor.telephony

import com.dranenor.extensions.safeDispose
import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.speedtestengine.reporting.ReportEventRecorder
import com.dranenor.speedtestengine.reporting.ServiceStateReportFactory
import com.dranenor.speedtestengine.reporting.models.ReportEvent
import com.dranenor.speedtestengine.reporting.models.ServiceStateEvent

import io.reactivex.disposables.Disposable

@OpenForTesting
open class ServiceStateRecorder(private val monitor: ServiceStateMonitor,
                                private val serviceStateReportFactory: ServiceStateReportFactory)
    : ReportEventRecorder {

    /**
     * Non-null while subscribed; initialize() uses it to reject a second call.
     */
    internal var subscription: Disposable? = null

    private var serviceStateLog: MutableList<ServiceStateEvent> = mutableListOf()

    private fun handleNewServiceStateAvailable(serviceStateMap: Map<Int, ServiceStateData>) {
        synchronized(this) {
            serviceStateMap.forEach { (subId: Int, serviceStateData: ServiceStateData) ->
                // Skip service states that have already been logged
                if (serviceStateLog.any { serviceStateEvent: ServiceStateEvent ->
                            serviceStateEvent.realtimeMillis == serviceStateData.elapsedRealtime
                                    && serviceStateEvent.data.sim == subId
                        }) {
                    return@forEach
                }
                val serviceStateReport = serviceStateReportFactory.createFrom(serviceStateData.serviceState)
                serviceStateLog.add(ServiceStateEvent.createServiceStateEvent(
                        serviceStateData.date,
                        serviceStateData.elapsedRealtime,
                        subId,
                        serviceStateReport))
            }
        }
    }

    /**
     * The copy is made under the lock and sorted outside it; a null comparator keeps the order in
     * which events were logged.
     */
    override fun getEventsLog(comparator: Comparator<ReportEvent>?): List<ReportEvent> {
        val tmp = synchronized(this) {
            serviceStateLog.toMutableList<ReportEvent>()
        }
        comparator?.let { tmp.sortWith(it) }
        return tmp
    }

    override fun initialize() {
        synchronized(this) {
            if (null != subscription) {
                throw IllegalStateException("ServiceStateRecorder already initialized")
            }
            subscription = monitor.serviceStateUpdates
                    .subscribeWith(alarmingObserverOf<Map<Int, ServiceStateData>> {
                        handleNewServiceStateAvailable(it)
                    })
        }
    }

    /**
     * Returns true only when a subscription was active; the field is cleared before disposal so a
     * later initialize() is allowed.
     */
    override fun shutdown(): Boolean {
        synchronized(this) {
            subscription?.run {
                subscription = null
                safeDispose()
                return true
            }
            return false
        }
    }
}
