/*
 * Decides whether to run the background location reprompt flow and stores in SettingsDb that the
 * flow has been seen. The constructor registers for activity callbacks. The first start of
 * MainViewActivity marks the flow done and unregisters, so the flag gets set once the main screen
 * is reached, even without a direct repromptFlowDone call.
 */
package com.dranenor.mobile4.app.permission

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.dranenor.framework.rx.currentSync
import com.dranenor.mobile4.app.data.WelcomeDataSource
import com.dranenor.mobile4.screens.main.MainViewActivity
import com.dranenor.speedtestengine.LocationSdkGate
import com.dranenor.speedtestengine.PermissionsChecker
import com.dranenor.speedtestengine.SettingsDb
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager

/**
 * Persisted flag, read with a default of false, so a fresh install counts as not done.
 */
private const val PREF_KEY_BG_PERMISSION_REPROMPT_FLOW_DONE = "RepromptFlowDone:Boolean"

class BackgroundLocationManifestPermissionRepromptPolicyImpl(
    private val application: Application,
    private val settingsDb: SettingsDb,
    private val permissionChecker: PermissionsChecker,
    private val bgReportManager: BGReportManager,
    welcomeDataSource: WelcomeDataSource,
) : BackgroundLocationManifestPermissionRepromptPolicy, Application.ActivityLifecycleCallbacks {

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Read once at construction: if the permission page has not been shown, this is a first run.
     * The value stays fixed for the object's lifetime.
     */
    private val isFirstRun = !welcomeDataSource
        .getScreenShownState("permission_page").currentSync()

    private fun isRepromptFlagSet(): Boolean =
        settingsDb.getSettingBoolean(PREF_KEY_BG_PERMISSION_REPROMPT_FLOW_DONE, false)

    private fun setRepromptFlag() {
        settingsDb.setSettingBoolean(PREF_KEY_BG_PERMISSION_REPROMPT_FLOW_DONE, true)
    }

    /**
     * Example: gate enabled, not a first run, flag unset, permission granted but BG reports off
     * returns true. Once the flag is set, this always returns false.
     */
    override fun isRepromptMode(): Boolean {
        return LocationSdkGate.isEnabled()
                && !isFirstRun
                && !isRepromptFlagSet()
                && (!permissionChecker.isBackgroundLocationPermissionGranted ||
                !bgReportManager.isEnabled)
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is MainViewActivity) {
            repromptFlowDone()
            application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    /**
     * The flag only moves from unset to set and is never cleared here, so repeated calls are
     * harmless.
     */
    override fun repromptFlowDone() {
        if (!isRepromptFlagSet()) {
            setRepromptFlag()
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
