/*
 * Tracks connection state in the background while started. A repeating interval takes a connection
 * snapshot each period and keeps it only when it differs from the last one kept. A one-shot timer
 * reads the telephony service state once after a delay. Both streams deliver on a scheduler
 * wrapping serialBackgroundWorker and share one CompositeDisposable, so stop cancels both.
 * Recorded data is guarded by the instance monitor and readers get copies. Because start calls
 * stop and then clear, a second start restarts collection from empty.
 */
package com.dranenor.speedtest.sdk.internal

import com.dranenor.speedtestengine.reporting.ConnectionTracker
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import androidx.annotation.AnyThread
import androidx.annotation.GuardedBy
import androidx.annotation.RequiresApi
import com.dranenor.android.AndroidVersion
import com.dranenor.android.isPermissionGranted
import com.dranenor.android.telephonyManager
import com.dranenor.app.AppVisibilityMonitor
import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.VisibleForTesting
import com.dranenor.speedtestengine.reporting.ServiceStateReportFactory
import com.dranenor.speedtestengine.reporting.models.telephony.ServiceStateReport
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

@AnyThread
@RequiresApi(Build.VERSION_CODES.N)
@OpenForTesting
class ConnectionTrackerV24 @VisibleForTesting internal constructor(
    private val context: Context,
    private val appVisibilityMonitor: AppVisibilityMonitor,
    private val serialBackgroundWorker: ExecutorService,
    private val snapshotCollectionIntervalMillis: Long = TimeUnit.SECONDS.toMillis(1),
    private val serviceStateCollectionDelayMillis: Long = TimeUnit.SECONDS.toMillis(5),
    private val serviceStateReportFactory: ServiceStateReportFactory
) : ConnectionTracker {

    /**
     * Stays null until the delayed collection passes its checks, and clear resets it to null.
     */
    @GuardedBy("this")
    private var _serviceStateReport: ServiceStateReport? = null

    @GuardedBy("this")
    private val connectionTypeSnapshots = mutableListOf<ConnectionSnapshot>()

    private val compositeDisposable = CompositeDisposable()

    override val connectionSnapshots: List<ConnectionSnapshot>
        get() = synchronized(this) {
            // Returns a copy, so callers can iterate outside the lock and never see later appends.
            connectionTypeSnapshots.toList()
        }

    override val connectionSnapshotCount: Int
        get() = synchronized(this) { connectionTypeSnapshots.size }

    override val serviceStateReport: ServiceStateReport?
        get() = synchronized(this) { _serviceStateReport }

    override fun start() {
        // Cancels any running streams and drops old data first, so a repeated start never runs two
        // intervals at once or mixes runs.
        stop()
        clear()

        // An interval emits its first tick after one full period, so with the default 1000 ms the
        // samples come at about 1 s, 2 s, 3 s after start.
        compositeDisposable.add(Observable.interval(snapshotCollectionIntervalMillis, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.from(serialBackgroundWorker))
            .subscribe {
                checkConnection()
            })

        // Fires only once, by default 5 s after start; if stop runs before then, the report stays
        // null for this run.
        compositeDisposable.add(Observable.timer(serviceStateCollectionDelayMillis, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.from(serialBackgroundWorker))
            .subscribe {
                collectServiceState()
            })
    }

    override fun stop() {
        // Unlike dispose, clear leaves the container usable, so a later start can add new
        // subscriptions to it.
        compositeDisposable.clear()
    }

    override fun clear() {
        synchronized(this) {
            connectionTypeSnapshots.clear()
            _serviceStateReport = null
        }
    }

    /*
     * Records a new snapshot only when it differs from the last one recorded.
     */
    private fun checkConnection() {
        // A null snapshot skips this tick and records nothing.
        val snapshot = ConnectionSnapshot.createSnapshot(context, appVisibilityMonitor) ?: return

        synchronized(this) {
            val previous = connectionTypeSnapshots.lastOrNull()
            // The new snapshot is compared only with the last one kept, so samples A, A, B, A are
            // recorded as A, B, A.
            if (previous == null || !snapshot.sameAs(previous)) {
                connectionTypeSnapshots.add(snapshot)
            }
        }
    }

    // Lint disabled: preconditions check for READ_PHONE_STATE and/or ACCESS_FINE_LOCATION permissions
    @SuppressLint("MissingPermission", "NewApi")
    private fun collectServiceState() {
        // Each early return leaves the report null: it needs READ_PHONE_STATE, API 26 or later,
        // and on API 29 or later also ACCESS_FINE_LOCATION.
        if (!context.isPermissionGranted(Manifest.permission.READ_PHONE_STATE)) {
            return
        }

        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.O) {
            return
        }

        if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.Q
            && !context.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            return
        }

        synchronized(this) {
            _serviceStateReport = serviceStateReportFactory.create(context.telephonyManager().serviceState)
        }
    }
}
