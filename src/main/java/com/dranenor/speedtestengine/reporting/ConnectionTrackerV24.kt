/*
 * Samples the connection on a fixed interval and records a snapshot only when it differs from the
 * previous one. It also captures a single service state report after a delay. Both timers tick on
 * the computation scheduler and deliver onto serialBackgroundWorker, so checkConnection and
 * collectServiceState run one at a time. The collected data is guarded by this object's lock, and
 * readers receive copies or the current reference. start resets both the subscriptions and the
 * data, so calling it again begins a fresh run.
 */
package com.dranenor.speedtestengine.reporting

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.READ_PHONE_STATE
import android.content.Context
import android.os.Build
import com.dranenor.android.AndroidVersion
import com.dranenor.android.isPermissionGranted
import com.dranenor.android.telephonyManager
import com.dranenor.app.AppVisibilityMonitor
import com.dranenor.framework.OpenForTesting
import com.dranenor.framework.VisibleForTesting
import com.dranenor.speedtest.sdk.internal.ConnectionSnapshot
import com.dranenor.speedtestengine.reporting.models.telephony.ServiceStateReport
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/**
 * The interval and delay default to 1000 ms and 5000 ms.
 */
@OpenForTesting
internal open class ConnectionTrackerV24 @VisibleForTesting constructor(
    private val context: Context,
    private val appVisibilityMonitor: AppVisibilityMonitor,
    private val serialBackgroundWorker: ExecutorService,
    private val snapshotCollectionIntervalMillis: Long = TimeUnit.SECONDS.toMillis(1),
    private val serviceStateCollectionDelayMillis: Long = TimeUnit.SECONDS.toMillis(5),
    private val serviceStateReportFactory: ServiceStateReportFactory,
) : ConnectionTracker {

    // guarded by this; written by checkConnection and read through connectionSnapshots
    private val connectionTypeSnapshots: MutableList<ConnectionSnapshot> = ArrayList()

    // guarded by this; written by collectServiceState and read through serviceStateReport
    private var _serviceStateReport: ServiceStateReport? = null

    override val serviceStateReport: ServiceStateReport?
        get() = synchronized(this) {
            _serviceStateReport
        }

    @get:VisibleForTesting
    open override val connectionSnapshotCount: Int
        get() = synchronized(this) {
            connectionTypeSnapshots.size
        }

    override val connectionSnapshots: List<ConnectionSnapshot>
        get() = synchronized(this) {
            // Returns a copy so callers can iterate while the worker keeps appending.
            connectionTypeSnapshots.toList()
        }

    open override fun start() {
        // Stopping first keeps a repeated start from leaving a second interval running alongside
        // the new one.
        stop() // resets trackers
        clear() // resets data

        // interval first emits after one full period, so the first snapshot is taken about 1 s
        // after start, not at once.
        compositeDisposable.add(
            Observable.interval(
                snapshotCollectionIntervalMillis,
                TimeUnit.MILLISECONDS,
            )
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.from(serialBackgroundWorker))
                .subscribe {
                    checkConnection()
                }
        )

        // timer emits once, so the service state is collected at most once per start.
        compositeDisposable.add(
            Observable.timer(
                serviceStateCollectionDelayMillis,
                TimeUnit.MILLISECONDS,
            )
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.from(serialBackgroundWorker))
                .subscribe {
                    collectServiceState()
                }
        )
    }

    override fun stop() {
        // clear disposes the subscriptions but leaves the composite usable, which lets a later
        // start add new ones.
        compositeDisposable.clear()
    }

    private val compositeDisposable = CompositeDisposable()

    private fun checkConnection() {
        // When no snapshot can be made, this tick records nothing.
        val snapshot = ConnectionSnapshot.createSnapshot(context, appVisibilityMonitor) ?: return

        synchronized(this) {
            val previousSnapshot = connectionTypeSnapshots.lastOrNull()

            // Only consecutive repeats are dropped: readings A, A, B, A are stored as A, B, A.
            if (previousSnapshot == null) {
                connectionTypeSnapshots.add(snapshot)
            } else if (!snapshot.sameAs(previousSnapshot)) {
                connectionTypeSnapshots.add(snapshot)
            }
        }
    }

    private fun collectServiceState() {
        // service state needs API 26+, and from API 29 also the coarse location permission
        if (!context.isPermissionGranted(READ_PHONE_STATE)) return
        // If a check fails, the report stays null, as clear left it.
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.O) return

        if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.Q) {
            if (!context.isPermissionGranted(ACCESS_COARSE_LOCATION)) return
        }

        synchronized(this) {
            _serviceStateReport = serviceStateReportFactory.create(
                context.telephonyManager().serviceState,
            )
        }
    }

    /**
     * Taking the same lock as the writers means a reader never sees the list emptied while the
     * report is still set.
     */
    override fun clear() {
        synchronized(this) {
            connectionTypeSnapshots.clear()
            _serviceStateReport = null
        }
    }
}
