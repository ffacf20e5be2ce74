/*
 * Records every emission of the active-subscription-change observable as an event holding
 * wall-clock and elapsed-realtime timestamps, the new active subscription id and a snapshot of the
 * currently active subscriptions. initialize subscribes at most once, and each emission goes
 * through handleActiveSubscriptionChanged, which appends to an in-memory log. getEventsLog hands
 * callers a separate list. shutdown disposes the subscription so a later initialize can subscribe
 * again. The observer thread and readers share the log, and all access to it and to the
 * subscription field is guarded by the instance lock.
 */
package com.dranenor.telephony

import android.os.SystemClock
import androidx.annotation.VisibleForTesting
import com.dranenor.extensions.safeDispose
import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionChange
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionMonitor
import com.dranenor.speedtestengine.reporting.ReportEventRecorder
import com.dranenor.speedtestengine.reporting.models.ActiveSubscriptionChangeEvent
import com.dranenor.speedtestengine.reporting.models.ActiveSubscriptionData
import com.dranenor.speedtestengine.reporting.models.ReportEvent
import com.dranenor.speedtestengine.reporting.models.telephony.SubscriptionManagerReportFactory
import io.reactivex.disposables.Disposable
import java.util.Date

@OpenForTesting
class ActiveSubscriptionChangeRecorder(
    private val activeSubscriptionMonitor: ActiveSubscriptionMonitor,
    private val subscriptionManagerReportFactory: SubscriptionManagerReportFactory
) : ReportEventRecorder {

    @VisibleForTesting
    internal var subscription: Disposable? = null

    /**
     * Only handleActiveSubscriptionChanged adds to this log, and shutdown does not clear it, so
     * events survive a shutdown and re-initialize cycle.
     */
    private var activeSubscriptionLog = mutableListOf<ActiveSubscriptionChangeEvent>()

    /**
     * Both branches build a new list inside the lock, so later additions never show up in a list
     * already returned.
     */
    override fun getEventsLog(comparator: Comparator<ReportEvent>?): List<ReportEvent> =
        synchronized(this) {
            if (comparator == null) {
                activeSubscriptionLog.toList()
            } else {
                activeSubscriptionLog.sortedWith(comparator)
            }
        }

    private fun handleActiveSubscriptionChanged(activeSubscriptionChange: ActiveSubscriptionChange) {
        // The snapshot and the event are built outside the lock, so this work does not block
        // getEventsLog.
        val activeSubList = subscriptionManagerReportFactory.createActiveSubscriptionList()
        val activeSubscriptions = activeSubList.map { ActiveSubscriptionData(it) }
        val subEvent = ActiveSubscriptionChangeEvent.createActiveSubscriptionEvent(
            Date(),
            SystemClock.elapsedRealtime(),
            activeSubscriptionChange.newActiveSubId,
            activeSubscriptions
        )

        synchronized(this) { activeSubscriptionLog.add(subEvent) }
        timber.log.Timber.i("Active subscription change recorded: " + subEvent)
    }

    override fun initialize() {
        synchronized(this) {
            // Only the first call registers a listener.
            if (subscription == null) {
                // The try/catch logs an exception thrown while handling one change instead of
                // letting it escape the observer callback.
                subscription = activeSubscriptionMonitor.subscriptionChangeObservable()
                    .subscribeWith(
                        alarmingObserverOf { activeSubscriptionChange ->
                            try {
                                handleActiveSubscriptionChanged(activeSubscriptionChange)
                            } catch (exception: Exception) {
                                timber.log.Timber.e(exception, "Error handling active subscription change")
                            }
                        }
                    )
            } else {
                timber.log.Timber.w("ActiveSubscriptionRecorder is already initialized")
            }
        }
    }

    /**
     * Returns true only when a live subscription was disposed; it returns false if the recorder
     * was never initialized or was already shut down.
     */
    override fun shutdown(): Boolean =
        synchronized(this) {
            // The let block ends with an assignment, so it yields Unit and not null, and the elvis
            // return fires only when subscription is null.
            subscription?.let {
                it.safeDispose()
                subscription = null
            } ?: return false
            true
        }
}
