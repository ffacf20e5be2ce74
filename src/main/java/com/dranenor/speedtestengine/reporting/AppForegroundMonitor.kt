package com.dranenor.speedtestengine.reporting

import android.app.Application
import io.reactivex.Observable

/**
 * App Visibility Helper Responsible for tracking the current visibility of the application so that
 * we can decide if we're in the foreground or not and therefore are eligible for observing
 * signals.
 *
 */
interface AppForegroundMonitor {
    /**
     * Observable to monitor the visibility of the application. When the application is visible to
     * the user, this will emit a value of true. When the app is backgrounded, the observable will
     * emit false.
     *
     * @return An Observable that emits the application visibility status. If this app foreground
     * monitoring isn't function, this will always emit `false`.
     * @see .canMonitor
     */
    val appForegroundObservable: Observable<Boolean>

    /**
     * Indicate whether this implementation is capable of monitoring the app foreground.
     *
     * @return True if the foreground monitoring is functional.
     */
    fun canMonitor(): Boolean

    /**
     * An opportunity to initialize any resources required by the monitor.
     *
     * @see .canMonitor
     * @param application required to monitor.
     */
    fun initialize(application: Application)
}
