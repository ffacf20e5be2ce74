/*
 * Decides whether the privacy page should appear by combining stored welcome state with a boolean
 * flag kept in SettingsDb. Construction registers the object for activity lifecycle callbacks. The
 * first start of a MainViewActivity clears the flag and removes the callbacks, so a flag set
 * before that start is wiped once.
 */
package com.dranenor.mobile4.screens.welcome

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dranenor.mobile4.app.data.WelcomeDataSource
import com.dranenor.mobile4.screens.main.MainViewActivity
import com.dranenor.speedtestengine.SettingsDb
import io.reactivex.Single
import io.reactivex.functions.BiFunction

private const val PREF_KEY_SHOW_PRIVACY_PAGE = "ShowPrivacyPage:Boolean"

/**
 * Implements the logic to decide if the [PrivacyPageFragment] should be displayed.
 */
class PrivacyPageDisplayPolicyImpl(private val application: Application,
                                   private val settingsDb: SettingsDb,
                                   private val welcomeDataSource: WelcomeDataSource)
    : Application.ActivityLifecycleCallbacks, PrivacyPageDisplayPolicy {

    /**
     * A missing key reads as false.
     */
    private fun isPrivacyPageFlagSet(): Boolean =
            settingsDb.getSettingBoolean(PREF_KEY_SHOW_PRIVACY_PAGE, false)

    /**
     * Writes only when the flag is true, which avoids a needless store.
     */
    private fun resetShowPrivacyPageFlag() {
        if (isPrivacyPageFlagSet()) {
            settingsDb.setSettingBoolean(PREF_KEY_SHOW_PRIVACY_PAGE, false)
        }
    }

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is MainViewActivity) {
            resetShowPrivacyPageFlag()
            application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    override fun setShowPrivacyPageFlag() {
        settingsDb.setSettingBoolean(PREF_KEY_SHOW_PRIVACY_PAGE, true)
    }

    /**
     * Both sources must emit before the combiner runs, and the flag is read at that moment.
     * Example: not yet shown, onboarded, flag false and isGDPR false gives false. The same inputs
     * with isGDPR true give true. Once the page has been shown, the result is false.
     */
    override fun shouldShowPrivacyPage(isGDPR: Boolean): Single<Boolean> {
        return Single.zip(welcomeDataSource.getScreenShownState("privacy_page"),
                welcomeDataSource.onboardedStatus,
                BiFunction { privacyPageShown: Boolean, onboardingDone: Boolean ->
            !privacyPageShown && (!onboardingDone || isPrivacyPageFlagSet() || isGDPR)
        })
    }

    /**
     * The remaining lifecycle callbacks are required by the interface and do nothing.
     */
    override fun onActivityPaused(activity: Activity) {
    }
    override fun onActivityResumed(activity: Activity) {
    }
    override fun onActivityStopped(activity: Activity) {
    }
    override fun onActivityDestroyed(activity: Activity) {
    }
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }
}
