/*
 * Keeps the latest ServiceState for each subscription id and publishes copies of the whole map
 * through a BehaviorSubject. initialize() creates the map, subscribes to active cell network
 * changes and calls startListening(); each change calls startListening() again. startListening()
 * releases the old listeners, registers one adapter per current subscription, and keeps earlier
 * entries only for subscriptions still present. Adapter callbacks reach onServiceStateChanged,
 * which stores a timestamped ServiceStateData and emits a fresh copy. The map is read and replaced
 * under the monitor's own lock; below SDK N nothing is set up, so getServiceStateFor returns null.
 */
package com.dranenor.telephony

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.telephony.ServiceState

import com.dranenor.android.subscriptionManager
import com.dranenor.android.telephonyManager
import com.dranenor.android.AndroidVersion
import com.dranenor.androidcompat.O2ServiceStateListener
import com.dranenor.androidcompat.SubscriptionManagerCompat
import com.dranenor.androidcompat.TelephonyListener
import com.dranenor.androidcompat.allSubscriptions
import com.dranenor.androidcompat.registerServiceStateListener
import com.dranenor.androidcompat.release
import com.dranenor.extensions.nop
import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.VisibleForInnerAccess
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.speedtest.app.telephony.ActiveCellNetworkChange
import com.dranenor.speedtest.app.telephony.CombinedActiveCellNetworkChangeMonitor

import io.reactivex.Observable

import java.util.Date

@OpenForTesting
open class ServiceStateMonitor(private val context: Context,
                               private val combinedActiveCellNetworkChangeMonitor: CombinedActiveCellNetworkChangeMonitor) {
    /**
     * A new subscriber, such as ServiceStateRecorder, gets the last emitted map at once; until the
     * first onNext it gets nothing.
     */
    private val _serviceStateSubject: io.reactivex.subjects.BehaviorSubject<Map<Int, ServiceStateData>> = io.reactivex.subjects.BehaviorSubject.create()
    /**
     * Assigned only by initialize() and startListening(); isInitialized tells callers whether
     * initialize() has run past its SDK check.
     */
    private lateinit var serviceStateMap: MutableMap<Int, ServiceStateData>
    val serviceStateUpdates: Observable<Map<Int, ServiceStateData>> get() = _serviceStateSubject

    /**
     * Holds every registered adapter so each one can be released through a manager bound to its
     * own subscription before the list is rebuilt.
     */
    private val strongRefPhoneListeners = mutableListOf<ServiceStateEventAdapter>()
    private fun cleanUpListeners() {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.N) {
            return
        }
        val baseTelephonyManager = context.telephonyManager()

        // Release every listener from the manager bound to its subscription
        strongRefPhoneListeners.forEach {
            // TelephonyManager.createForSubscriptionId needs API 24, which is why both this method
            // and its callers return early below N.
            val tM = baseTelephonyManager.createForSubscriptionId(it.subId)
            it.telephonyListener.release(tM)
        }
        strongRefPhoneListeners.clear()
    }

    private fun startListening() {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.N) {
            return
        }
        // Provide shared TelephonyManager to get allSubscriptions, then create bound versions
        // for use with registerServiceStateListener()
        val manager = context.subscriptionManager()
        // With no SubscriptionManager, the method returns before cleanup, so the existing
        // listeners and map stay in place.
        manager ?: return
        val telephonyManager = context.telephonyManager()

        // cleanup the old list of listeners
        cleanUpListeners()

        // Don't discard old state passed in listener call
        val old = synchronized(this) {
            // The copy is taken under the lock so a listener callback cannot change the map while
            // it is being read.
            serviceStateMap.toMap()
        }
        val map = mutableMapOf<Int, ServiceStateData>()
        // fetch default data sub at start
        val defaultDataSub = SubscriptionManagerCompat.getDefaultDataSubscriptionId().value

        // note: use of manager here, not telephonyManager
        val allSubscriptions = manager.allSubscriptions
        // Keys are subscription ids. Example: the old map holds ids 1 and 2 and the current
        // subscriptions are 2 and 3. The new map keeps only 2, and 3 gets an entry on its first
        // callback.
        for (i in 0 until allSubscriptions.size()) {
            val subId = allSubscriptions.keyAt(i)
            val subTelephonyManager = telephonyManager.createForSubscriptionId(subId)
            val iserviceStateEventAdapter = ServiceStateEventAdapter(
                    subId,
                    defaultDataSub != null && subId == defaultDataSub)
            // telephonyListener is set before the adapter joins the list, so cleanUpListeners can
            // always release it.
            iserviceStateEventAdapter.telephonyListener = subTelephonyManager.registerServiceStateListener(iserviceStateEventAdapter)
            strongRefPhoneListeners.add(iserviceStateEventAdapter)
            // Preserve existing data
            old[subId]?.let {
                map[subId] = it
            }
        }
        synchronized(this) {
            // The stored map is a separate copy, so the map emitted below is not changed by later
            // callbacks.
            serviceStateMap = map.toMutableMap()
        }
        // Emitted even when empty, so subscribers see subscriptions that have gone away.
        _serviceStateSubject.onNext(map)
    }

    fun getServiceStateFor(subId: Int): ServiceStateData? {
        return synchronized(this) {
            // The connectivity monitor asks before initialize() in the start-up queue: no state yet.
            if (this::serviceStateMap.isInitialized) serviceStateMap[subId] else null
        }
    }

    /**
     * A second call throws because the map is already set; below N the call returns early and
     * leaves the map unset.
     */
    fun initialize() {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.N) {
            return
        }
        synchronized(this) {
            if (this::serviceStateMap.isInitialized) {
                throw IllegalStateException("ServiceStateMonitor is already listening")
            }
            serviceStateMap = mutableMapOf()
        }

        // The subscription lasts for the life of the application; it rebuilds listeners on the
        // main thread after each active cell network change.
        combinedActiveCellNetworkChangeMonitor.activeCellNetworkChangeObservable()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(alarmingObserverOf<ActiveCellNetworkChange> { startListening() })
                .nop("Application scoped stream")

        startListening()
    }

    /**
     * Called only by adapters, which exist only after initialize() has set the map. Each call
     * stamps the state with elapsed realtime and wall-clock time, then emits a copy of the whole
     * map.
     */
    @VisibleForInnerAccess
    protected open fun onServiceStateChanged(subId: Int, serviceState: ServiceState, defaultDataSubscription: Boolean) {
        val map = mutableMapOf<Int, ServiceStateData>()
        synchronized(this) {
            // Replaces any earlier entry for this subscription; the recorder uses the
            // elapsedRealtime value to skip states it has already logged.
            serviceStateMap[subId] = ServiceStateData(
                    serviceState,
                    defaultDataSubscription,
                    SystemClock.elapsedRealtime(),
                    Date()
            )
            // Copy map
            for ((key, value) in serviceStateMap) {
                map[key] = value
            }
        }
        _serviceStateSubject.onNext(map)
    }

    /**
     * Instances are kept in strongRefPhoneListeners so they are not garbage collected while registered.
     */
    private inner class ServiceStateEventAdapter constructor(val subId: Int,
                                                             val defaultDataSubscription: Boolean) : O2ServiceStateListener {

        /**
         * Null states are dropped, and no update is emitted for them.
         */
        override fun onServiceStateChanged(serviceState: ServiceState?) {
            serviceState?.let { state: ServiceState ->
                this@ServiceStateMonitor.onServiceStateChanged(subId, state, defaultDataSubscription)
            }
        }

        /**
         * Set right after construction in startListening and used by cleanUpListeners to
         * unregister.
         */
        lateinit var telephonyListener: TelephonyListener
    }
}
