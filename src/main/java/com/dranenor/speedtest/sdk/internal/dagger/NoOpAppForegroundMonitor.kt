package com.dranenor.speedtest.sdk.internal.dagger

import android.app.Application
import com.dranenor.speedtestengine.reporting.AppForegroundMonitor
import io.reactivex.Observable

/**
 * Foreground state is never tracked.
 */
class NoOpAppForegroundMonitor() : AppForegroundMonitor {
    override fun canMonitor(): Boolean {
        return false
    }

    override fun initialize(application: Application) {
    }

    override fun getAppForegroundObservable(): Observable<Boolean> {
        // Emits a single false, then completes.
        return Observable.just(false)
    }

}
