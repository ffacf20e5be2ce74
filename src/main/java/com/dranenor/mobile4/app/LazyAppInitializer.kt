package com.dranenor.mobile4.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.dranenor.mobile4.screens.main.MainViewActivity
import com.dranenor.speedtestengine.PermissionsChecker
import com.dranenor.telephony.TelephonyDisplayInfoMonitor

/*
 * Initializers that are run lazily, once the main activity has started.
 */
class LazyAppInitializer(private val telephonyDisplayInfoMonitor: TelephonyDisplayInfoMonitor,
                         private val permissionsChecker: PermissionsChecker) : Application.ActivityLifecycleCallbacks {

    /**
     * These callbacks are never unregistered, so startListening runs again on every start of the
     * main activity.
     */
    fun initialize(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // The permission is checked at each start, so a grant given later takes effect on the next
        // start.
        if (activity is MainViewActivity && permissionsChecker.isTelephonyPermissionGranted)
            telephonyDisplayInfoMonitor.startListening()
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
