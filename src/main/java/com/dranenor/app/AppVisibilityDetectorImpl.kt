/*
 * Turns the monitor's callbacks into a one-shot Completable. initialize must run first to register
 * the listener. The first visible=true completes the subject and unregisters, and false updates
 * never complete it.
 */
package com.dranenor.app

import io.reactivex.Completable
import io.reactivex.subjects.BehaviorSubject

class AppVisibilityDetectorImpl(
    val monitor: AppVisibilityMonitor
) : AppVisibilityDetector, AppVisibilityMonitor.AppVisibilityListener {

    private val visibilityStatus = BehaviorSubject.createDefault(false)

    override fun initialize() {
        monitor.addListener(this)
    }

    override fun onAppVisible(): Completable =
        Completable.fromObservable(visibilityStatus)

    override fun onAppVisibleStateChange(visible: Boolean) {
        if (visible) {
            visibilityStatus.onComplete()
            monitor.removeListener(this)
        }
    }
}
