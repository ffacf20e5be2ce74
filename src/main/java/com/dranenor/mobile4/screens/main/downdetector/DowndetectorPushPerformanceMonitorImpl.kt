/*
 * Times the path from a Downdetector push tap to later screens with up to three Firebase
 * Performance traces: a full trace, plus tap-to-spinner and tap-to-splash sub-traces.
 * startAllTraces opens them. markSpinnerStarted and markSplashDismissed each record a once-only
 * metric on the full trace and close the matching sub-trace. stopFullTrace or cancelAllTraces end
 * the run. Activity lifecycle callbacks track whether the app start is cold, warm or hot, and a
 * sign-in subscription keeps the user id that is stamped on each new trace.
 */
package com.dranenor.mobile4.screens.main.downdetector

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.firebase.perf.metrics.Trace
import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.app.data.PerformanceMonitorWrapper
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager
import com.dranenor.mobile4.app.data.accounts.signin.SignInState
import com.dranenor.mobile4.screens.main.MainActivity
import com.dranenor.mobile4.screens.main.MainViewActivity
import java.util.concurrent.atomic.AtomicReference

class DowndetectorPushPerformanceMonitorImpl(
    private val performanceMonitor: PerformanceMonitorWrapper,
    signInManager: AccountSignInManager,
    application: Application
) : DowndetectorPushPerformanceMonitor, Application.ActivityLifecycleCallbacks {
    /**
     * Each trace field is null until its trace starts, and the stop helpers set it back to null
     * after stopping it.
     */
    private var ddPushTapFullTrace: Trace? = null
    private var ddPushTapToSpinnerTrace: Trace? = null
    private var ddPushTapToSplashTrace: Trace? = null
    /**
     * Holds the latest signed-in user id, or null whenever the sign-in state is anything other
     * than SignInSuccess. It is read only when a trace starts, so a later change does not reach
     * traces already running.
     */
    private var userId = AtomicReference<String?>(null)
    /**
     * Starts as COLD. Pausing MainViewActivity sets it to HOT and destroying it sets it to WARM.
     */
    private var appStartType: AtomicReference<AppStartType> =
        AtomicReference(AppStartType.COLD)

    init {
        // The lifecycle registration and the sign-in subscription are never undone, and the
        // returned disposable is not kept.
        application.registerActivityLifecycleCallbacks(this)
        signInManager.observeSignInState()
            .subscribeWith(
                alarmingObserverOf { state ->
                    val userId = state as? SignInState.SignInSuccess
                    this.userId.set(userId?.userId)
                }
            )
            .nop("App Scoped")
    }

    override fun onActivityPostDestroyed(activity: Activity) {
        when {
            // The splash counts as dismissed once MainActivity is destroyed, but only while a
            // splash trace exists. markSplashDismissed also needs the full trace.
            activity is MainActivity && ddPushTapToSplashTrace != null ->
                markSplashDismissed()
        }
    }

    private fun startDDPushTapFullTrace() {
        ddPushTapFullTrace = startTrace(DD_PUSH_TAP_FULL_TRACE_TYPE)
    }

    override fun markSpinnerStarted() {
        // getLongMetric gives 0 for a metric not yet set, so the metric acts as a once-only flag.
        // A second call does nothing, and so does a call with no full trace, because null never
        // equals 0L.
        if (ddPushTapFullTrace?.getLongMetric(DD_PUSH_SPINNER_STARTED_METRIC_TYPE) == 0L) {
            ddPushTapFullTrace?.incrementMetric(DD_PUSH_SPINNER_STARTED_METRIC_TYPE, 1L)
            stopSpinnerTrace()
        }
    }

    override fun markSplashDismissed() {
        // Uses the same once-only guard as markSpinnerStarted, keyed on the splash metric.
        if (ddPushTapFullTrace?.getLongMetric(DD_PUSH_SPLASHED_DISMISSED_METRIC_TYPE) == 0L) {
            ddPushTapFullTrace?.incrementMetric(DD_PUSH_SPLASHED_DISMISSED_METRIC_TYPE, 1L)
            stopSplashTrace()
        }
    }

    private fun startSpinnerTrace() {
        ddPushTapToSpinnerTrace = startTrace(DD_PUSH_TAP_TO_SPINNER_STARTED_TRACE_TYPE)
    }

    private fun startSplashTrace() {
        ddPushTapToSplashTrace = startTrace(DD_PUSH_TAP_TO_SPEEDTEST_SPLASH_TRACE_TYPE)
    }

    private fun startTrace(type: String): Trace {
        val trace = performanceMonitor.createCustomTrace(type)
        // The attribute is set before start() and is skipped when no user is signed in.
        userId.get()?.let { trace.putAttribute(USERID_ATTRIBUTE, it) }
        trace.start()
        return trace
    }

    private fun stopSpinnerTrace(aborted: Boolean = false) {
        stopTrace(ddPushTapToSpinnerTrace, aborted = aborted)
        ddPushTapToSpinnerTrace = null
    }

    override fun stopFullTrace(aborted: Boolean) {
        stopTrace(ddPushTapFullTrace, aborted = aborted)
        ddPushTapFullTrace = null
    }

    private fun stopSplashTrace(aborted: Boolean = false) {
        stopTrace(ddPushTapToSplashTrace, aborted = aborted)
        ddPushTapToSplashTrace = null
    }

    private fun stopTrace(trace: Trace?, aborted: Boolean) {
        // An aborted trace gets aborted=true so it can be told apart from a completed one. A null
        // trace is ignored.
        if (aborted) {
            trace?.putAttribute(ABORTED_ATTRIBUTE, "true")
        }
        trace?.stop()
    }

    override fun cancelAllTraces() {
        // Works with any subset of traces running, since stopTrace ignores nulls. Each trace still
        // running is marked aborted.
        stopFullTrace(aborted = true)
        stopSplashTrace(aborted = true)
        stopSpinnerTrace(aborted = true)
    }

    override fun startAllTraces() {
        startDDPushTapFullTrace()
        // Example: after MainViewActivity was paused (HOT), only the full and spinner traces
        // start. On COLD or WARM, all three start.
        if (appStartType.get() != AppStartType.HOT) {
            startSplashTrace()
        }
        startSpinnerTrace()
    }

    override fun onActivityPaused(activity: Activity) {
        when (activity) {
            is MainViewActivity -> appStartType.set(AppStartType.HOT)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        when (activity) {
            is MainViewActivity -> appStartType.set(AppStartType.WARM)
        }
    }

    /**
     * These lifecycle callbacks are not used.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        const val ABORTED_ATTRIBUTE = "aborted"
        const val USERID_ATTRIBUTE = "userId"
        const val DD_PUSH_TAP_FULL_TRACE_TYPE = "DDPushTapFull"
        const val DD_PUSH_TAP_TO_SPINNER_STARTED_TRACE_TYPE = "DDPushTapToSpinnerStarted"
        const val DD_PUSH_TAP_TO_SPEEDTEST_SPLASH_TRACE_TYPE =
            "DDPushTapToSpeedtestSplash"

        const val DD_PUSH_SPLASHED_DISMISSED_METRIC_TYPE = "DDPushSplashDismissed"
        const val DD_PUSH_SPINNER_STARTED_METRIC_TYPE = "DDPushSpinnerStarted"

        /**
         * Only HOT changes behaviour, in startAllTraces. COLD and WARM both keep the splash trace.
         */
        private enum class AppStartType {
            COLD, WARM, HOT
        }
    }
}
