/*
 * Signals that the app came to the foreground by listening to activity lifecycle callbacks, once
 * initialize registers it with the Application. Only a start of MainViewActivity emits a value,
 * and that value is true.
 */
package com.dranenor.speedtestengine.reporting

import android.app.Activity
import android.app.Application
import com.dranenor.android.adapters.ActivityLifecycleCallbacksAdapter
import com.dranenor.mobile4.screens.main.MainViewActivity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SpeedtestAppForegroundMonitor: AppForegroundMonitor, ActivityLifecycleCallbacksAdapter() {
    override fun canMonitor(): Boolean {
        return true
    }

    /**
     * A PublishSubject keeps no last value, so a subscriber sees only the starts that happen after
     * it subscribes.
     */
    private val appForegroundSubject = PublishSubject.create<Boolean>()

    override val appForegroundObservable: Observable<Boolean>
        get() = appForegroundSubject

    override fun initialize(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is MainViewActivity) {
            appForegroundSubject.onNext(true)
        }
    }
}
