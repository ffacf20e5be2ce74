package com.dranenor.mobile4.screens.main

import com.dranenor.mobile4.app.onboarding.OnBoardingSettings
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager
import com.dranenor.speedtest.app.userprompt.IASplashPrompt
import com.dranenor.speedtest.app.userprompt.SplashDismissHandler
import com.dranenor.speedtestengine.SettingsDb

class IASplashManagerImpl(
    private val feedBackPromptManager: FeedbackPromptManager,
    private val settingsDb: SettingsDb,
    private val onBoardingSettings: OnBoardingSettings
) : IASplashManager, SplashDismissHandler {
    private var shouldShowSplash = false
    /**
     * Must run before showSplashIfNeeded(); until then shouldShowSplash is false and nothing is
     * enqueued.
     */
    override fun initialize() {
        val hasCompletedOnboarding = onBoardingSettings.isOnBoardingCompleted()

        // Only the first run stores the flag, so later runs read back that choice instead of
        // rechecking onboarding.
        shouldShowSplash = if (!settingsDb.doesSettingExist(KEY_HAS_SEEN_IA_SPLASH)) {
            // No stored value yet: show the splash only to users who have already completed onboarding,
            // and mark it as seen for everybody else.
            settingsDb.setSettingBoolean(KEY_HAS_SEEN_IA_SPLASH, !hasCompletedOnboarding)
            hasCompletedOnboarding
        } else {
            // An existing value exist.
            // Only show splash if it has not been shown yet
            val splashHasBeenShown = settingsDb.getSettingBoolean(KEY_HAS_SEEN_IA_SPLASH, !hasCompletedOnboarding)

            !splashHasBeenShown
        }
    }

    /**
     * Persisting true here means no later initialize() shows the splash again.
     */
    override fun onDismiss() {
        shouldShowSplash = false
        settingsDb.setSettingBoolean(KEY_HAS_SEEN_IA_SPLASH, true)
    }

    override fun showSplashIfNeeded() {
        if (shouldShowSplash) {
            val prompt = IASplashPrompt(feedBackPromptManager, this)
            feedBackPromptManager.enqueuePrompt(prompt)
        }
    }
}
