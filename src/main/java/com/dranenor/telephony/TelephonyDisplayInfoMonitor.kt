/*
 * Tracks the TelephonyDisplayInfo of each subscription and republishes the whole per-subscription
 * map whenever any one of them changes. initialize must run first because it creates the shared
 * map. It then registers listeners right away if allowed. Later, it registers them again when a
 * permissions update reports telephony permission granted, or when the active cell network
 * changes. startListening drops every listener, registers one adapter per current subscription,
 * and carries over old entries only for subscriptions still present. Each adapter callback writes
 * into the map under the object lock and emits a copy through a BehaviorSubject, so late
 * subscribers still get the latest snapshot.
 */
package com.dranenor.telephony

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.telephony.TelephonyDisplayInfo
import androidx.annotation.RequiresApi
import com.dranenor.android.AndroidVersion
import com.dranenor.android.subscriptionManager
import com.dranenor.android.telephonyManager
import com.dranenor.androidcompat.O2TelephonyDisplayInfoListener
import com.dranenor.androidcompat.TelephonyManagerCompat
import com.dranenor.androidcompat.allSubscriptions
import com.dranenor.extensions.nop
import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.speedtest.app.permissions.PermissionsChecker
import com.dranenor.speedtest.app.permissions.PermissionsManager
import com.dranenor.speedtest.app.permissions.PermissionsUpdate
import com.dranenor.speedtest.app.telephony.ActiveCellNetworkChange
import com.dranenor.speedtest.app.telephony.CombinedActiveCellNetworkChangeMonitor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Date

/**
 * Monitors the TelephonyDisplayInfo of each active subscription and publishes
 * the latest value per subscription id.
 */
@OpenForTesting
class TelephonyDisplayInfoMonitor constructor(
    private val context: Context,
    private val permissionsManager: PermissionsManager,
    private val permissionsChecker: PermissionsChecker
) {

    /**
     * Starts with an empty map and replays the latest map to each new subscriber.
     */
    private val displayInfoSubject =
        BehaviorSubject.createDefault<Map<Int, TelephonyDisplayData>>(emptyMap())
    val displayInfoUpdates: Observable<Map<Int, TelephonyDisplayData>> = displayInfoSubject

    /**
     * Guarded by the object lock. Being lateinit lets initialize detect a second call. It stays
     * unset when initialize returns early below API R, and reading it while unset throws.
     */
    private lateinit var displayInfoMap: MutableMap<Int, TelephonyDisplayData>

    /**
     * Binds the subscription id so the shared callback knows which entry to update.
     */
    private inner class TelephonyDisplayInfoEventAdapter(
        val subId: Int
    ) : O2TelephonyDisplayInfoListener() {
        override fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) {
            this@TelephonyDisplayInfoMonitor.onDisplayInfoChanged(subId, telephonyDisplayInfo)
        }
    }

    // Ensure a reference is kept or the GC kills it
    private val strongRefPhoneListeners = mutableListOf<TelephonyDisplayInfoEventAdapter>()

    /**
     * True only when the app targets SDK 31 or higher and runs on API 31 or higher; in that case
     * the permission check is skipped.
     */
    private fun canListenWithoutPermission(): Boolean {
        return targets31() && onApi31()
    }
    /**
     * Application-scoped subscription that re-registers listeners only when a permission gate
     * applies and the update reports telephony permission granted.
     */
    private fun observePermissionsChanges() {
        permissionsManager.permissionsStateChangeObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                alarmingObserverOf<PermissionsUpdate>
                { permissionsUpdate ->
                    if (canListenWithoutPermission() || !permissionsUpdate.wasTelephonyPermissionGranted()) {
                        return@alarmingObserverOf // Unneeded update
                    }
                    startListening()
                })
            // Application Scoped Lifetime
            .nop("Application scoped stream")
    }

    /**
     * The annotation does not stop callers on older APIs, so the runtime check below turns those
     * calls into no-ops.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    fun startListening() {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.R) {
            return //no-op
        }
        // If the subscription manager is null, nothing changes, and the existing listeners and map
        // stay as they were.
        context.subscriptionManager()?.let { subscriptionManager ->
            val telephonyManager = context.telephonyManager()

            // Since these are weak listeners we need to hold onto a strong reference otherwise
            // even if still registered the TelephonyCallback will be GC
            cleanUpListeners()

            // Snapshot taken under the lock so that known values for still-active subscriptions
            // survive the rebuild.
            val oldMap = synchronized(this) { displayInfoMap.toMap() }

            val newMap = mutableMapOf<Int, TelephonyDisplayData>()

            // For example, if the subscriptions are now 1 and 2 and the old map held 1 and 3, the
            // new map keeps only 1; entry 2 appears on its first callback and entry 3 is dropped.
            subscriptionManager.allSubscriptions.let { subMap ->
                for (index in 0 until subMap.size()) {
                    subMap.keyAt(index).let { subId ->
                        telephonyManager.createForSubscriptionId(subId).let { subTelephonyManager ->
                            TelephonyDisplayInfoEventAdapter(subId).apply {
                                // Held here so cleanUpListeners can unregister it later and the
                                // registered listener is not garbage collected.
                                strongRefPhoneListeners.add(this)
                                TelephonyManagerCompat.registerTelephonyDisplayInfoListener(subTelephonyManager, this)
                                // Do I need to check if the map contains the keys? or is registration enough?
                                oldMap[subId]?.let { newMap[subId] = it }
                            }
                        }

                    }
                }
            }
            synchronized(this) {
                // Stores a copy, so later mutations of displayInfoMap do not alter the map emitted
                // below.
                displayInfoMap = newMap.toMutableMap()
            }
            displayInfoSubject.onNext(newMap)
        }
    }

    /**
     * Reads the target SDK declared by the app, not the SDK of the device.
     */
    private fun targets31() = context.applicationInfo.targetSdkVersion >= 31

    /**
     * Shared gate for the first registration in initialize and for every active cell network
     * change.
     */
    private fun startListeningIfAppropriate() {
        if (canListenWithoutPermission() || permissionsChecker.isTelephonyPermissionGranted()) {
            startListening()
        }
    }

    private fun onApi31() = AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.S

    /**
     * Each update rebuilds a full snapshot. For example, with the map holding {1: A}, a callback
     * for subscription 2 emits {1: A, 2: B}. Copying inside the lock gives each emission its own
     * map, and the emit itself happens outside the lock.
     */
    private fun onDisplayInfoChanged(subId: Int, telephonyDisplayInfo: TelephonyDisplayInfo) {
        val map = mutableMapOf<Int, TelephonyDisplayData>()
        synchronized(this) {
            displayInfoMap.let { infoMap ->
                // Update and copy inside the critical section
                infoMap[subId] =
                    TelephonyDisplayData(
                        telephonyDisplayInfo,
                        SystemClock.elapsedRealtime(),
                        Date()
                    )
                for ((i, v) in infoMap.entries) {
                    map[i] = v
                }
            }
        }
        displayInfoSubject.onNext(map)
    }

    /**
     * Every network change triggers a full re-registration, subject to the same permission gate.
     */
    private fun observeActiveCellNetworkChanges(monitor: CombinedActiveCellNetworkChangeMonitor) {
        monitor.activeCellNetworkChangeObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                alarmingObserverOf<ActiveCellNetworkChange>
                { activeCellNetworkChange ->
                    startListeningIfAppropriate()
                })
            .nop("Application scoped stream")
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun cleanUpListeners() {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.N) {
            return // no-op
        }
        // Unregisters each listener through a manager scoped to the subId it stored, then empties
        // the list so the next registration starts fresh.
        context.telephonyManager().let { telephonyManager ->
            // TODO: Handle Removed Sub IDs
            strongRefPhoneListeners.forEach { listener ->
                TelephonyManagerCompat.unregisterTelephonyDisplayInfoListener(
                    telephonyManager.createForSubscriptionId(listener.subId),
                    listener
                )
            }
            strongRefPhoneListeners.clear()
        }
    }

    /**
     * Returns null for an unknown subId; it throws if called before initialize has set the map.
     */
    fun getDisplayInfoFor(subId: Int): TelephonyDisplayData? {
        synchronized(this) {
            return displayInfoMap[subId]
        }
    }

    /**
     * Call once. A second call throws IllegalStateException, and below API R the call returns
     * without effect.
     */
    fun initialize(combinedActiveCellNetworkChangeMonitor: CombinedActiveCellNetworkChangeMonitor) {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.R) {
            return // no-op
        }

        // The check and the assignment share one lock, so concurrent calls cannot both pass.
        synchronized(this) {
            if (this::displayInfoMap.isInitialized) {
                throw IllegalStateException("TelephonyDisplayInfoMonitor is already listening")
            }
            displayInfoMap = mutableMapOf()
        }
        // The permission stream is subscribed before the first attempt, so a grant arriving
        // afterwards still starts listening.
        observePermissionsChanges()
        startListeningIfAppropriate()
        observeActiveCellNetworkChanges(combinedActiveCellNetworkChangeMonitor)
    }
}
