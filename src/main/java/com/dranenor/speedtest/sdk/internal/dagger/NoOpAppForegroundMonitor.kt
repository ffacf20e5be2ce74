/*
 * Stands in for foreground tracking: it says it cannot monitor, ignores initialization, and each
 * subscriber gets a single false, then completion.
 */
package com.dranenor.speedtest.sdk.internal.dagger

import android.app.Application
import com.dranenor.speedtestengine.reporting.AppForegroundMonitor
import io.reactivex.Observable

class NoOpAppForegroundMonitor() : AppForegroundMonitor {
    override fun canMonitor(): Boolean {
        return false
    }

    override fun initialize(application: Application) {
    }

    override val appForegroundObservable: Observable<Boolean>
        get() = Observable.just(false)

}
