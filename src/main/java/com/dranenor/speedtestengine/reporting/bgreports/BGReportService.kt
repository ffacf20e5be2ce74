/*
 * Android started service that builds one background report for each start request. onStartCommand
 * reads the trigger and report type written by putData, runs the subclass's initialize, and on the
 * main thread hands off to createReport. createReport registers a ReportEndListener for that
 * startId with BGReportManager and asks the manager to build. The request is stopped through
 * cleanUp when the manager reports that building has ended, or at once if building never began.
 * bgReportServiceCallback is told whether each request started.
 */
package com.dranenor.speedtestengine.reporting.bgreports

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.dranenor.speedtestengine.reporting.ReportTypes
import com.dranenor.tools.logging.O2DevMetrics
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver
import javax.inject.Inject
import timber.log.Timber

private const val triggerKey = "com.dranenor.speedtest.BGReportService:trigger"

private const val reportTypeKey = "com.dranenor.speedtest.BGReportService:reportType"

abstract class BGReportService : Service() {

    /**
     * endBlock runs every time the manager reports that building is not in progress, until cleanUp
     * unregisters the listener.
     */
    class ReportEndListener(private val endBlock: () -> Unit) : BGReportManager.Listener {
        override fun onReportBuildingStatusChanged(isInProgress: Boolean) {
            if (!isInProgress) {
                endBlock()
            }
        }
    }

    companion object {
        fun putData(intent: Intent, trigger: String, reportType: Int) {
            intent.putExtra(triggerKey, trigger)
            intent.putExtra(reportTypeKey, reportType)
        }
    }

    @Inject
    lateinit var bgReportManager: BGReportManager

    @Inject
    lateinit var bgReportServiceCallback: BGReportServiceCallback

    /**
     * Keyed by startId, so cleanUp unregisters only the listener of the request it is stopping.
     */
    private val listeners = mutableMapOf<Int, ReportEndListener>()

    /**
     * Holds only the pending initialize subscription. It is cleared when initialize finishes, so
     * onDestroy disposes only work that is still in flight.
     */
    private var disposable: Disposable? = null

    abstract fun initialize(): Completable

    abstract fun inject()

    override fun onCreate() {
        Timber.d("onCreate")
        super.onCreate()
        // onCreate runs before any onStartCommand, so the injected lateinit fields are set before
        // they are used.
        inject()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing trigger falls through to the run branch below, which reports
        // not started and stops.
        intent?.getStringExtra(triggerKey)?.let { trigger ->
            val reportType = intent.getIntExtra(reportTypeKey, ReportTypes.TYPE_BG)
            Timber.d("Background report started with $trigger trigger and $reportType report type. Initializing...")
            disposable = initialize()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        Timber.d("Initialized. Creating report...")
                        disposable = null
                        createReport(trigger, reportType, startId)
                    }

                    override fun onError(e: Throwable) {
                        O2DevMetrics.alarm(RuntimeException("Failed to initialize. Stopping."))
                        disposable = null
                        bgReportServiceCallback.onBGReportNotStarted()
                        stopSelf(startId)
                    }
                })
        } ?: run {
            Timber.w("Started without a trigger type. Stopping.")
            bgReportServiceCallback.onBGReportNotStarted()
            stopSelf(startId)
        }

        // START_NOT_STICKY means the system does not recreate the service after its process is
        // killed.
        return START_NOT_STICKY
    }

    private fun createReport(trigger: String, reportType: Int, startId: Int) {
        val listener = ReportEndListener {
            Timber.d("Report created. Stopping.")
            cleanUp(startId)
        }
        // The listener is registered before createReport, so an end event fired during that call
        // already reaches it.
        listeners[startId] = listener
        bgReportManager.addListener(listener)
        bgReportManager.createReport(trigger, reportType)
        // Building is checked right after the request. If it is not running, callers hear not
        // started and this startId is cleaned up at once.
        if (bgReportManager.isReportBuildingInProgress()) {
            bgReportServiceCallback.onBGReportStarted()
        } else {
            bgReportServiceCallback.onBGReportNotStarted()
            cleanUp(startId)
        }
    }

    /**
     * remove returns null if the listener is already gone, so a second cleanUp for the same
     * startId only calls stopSelf again. stopSelf(startId) stops the service only when startId is
     * the latest start request, so an older request finishing does not stop newer ones.
     */
    private fun cleanUp(startId: Int) {
        listeners.remove(startId)?.let { listener ->
            bgReportManager.removeListener(listener)
        }
        stopSelf(startId)
    }
}
