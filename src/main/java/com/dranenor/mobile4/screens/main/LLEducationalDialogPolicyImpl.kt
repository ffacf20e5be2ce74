/*
 * Decides, in initialize, whether to show the loaded-latency educational prompt, based on a
 * persisted seen flag and the onboarding state, and enqueues it through the prompt manager.
 * Dismissing the prompt clears the in-memory decision and persists the seen flag, so later
 * launches skip it. initialize must be called before showEducationalDialogIfNeeded; otherwise the
 * flag is false and nothing shows.
 */
package com.dranenor.mobile4.screens.main

import android.content.Context
import com.dranenor.mobile4.app.onboarding.OnBoardingSettings
import com.dranenor.speedtest.app.userprompt.CloseButtonFeedbackPrompt
import com.dranenor.speedtest.app.userprompt.CloseButtonFeedbackPromptDismissHandler
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager
import com.dranenor.speedtestengine.SettingsDb
import org.syrario.android.speedtest.gworld.R

class LLEducationalDialogPolicyImpl(
    private val context: Context,
    private val feedBackPromptManager: FeedbackPromptManager,
    private val settingsDb: SettingsDb,
    private val onBoardingSettings: OnBoardingSettings
) : LLEducationalDialogPolicy, CloseButtonFeedbackPromptDismissHandler {
    private var shouldShowEducationalPrompt = false
    override fun initialize() {
        val hasCompletedOnboarding = onBoardingSettings.isOnBoardingCompleted()

        // First run without a stored flag: a user who finished onboarding sees the prompt and is
        // stored as not yet seen, while one who has not is stored as seen and never sees it.
        shouldShowEducationalPrompt = if (!settingsDb.doesSettingExist(KEY_HAS_SEEN_LL_EDUCATIONAL_PROMPT)) {
            settingsDb.setSettingBoolean(KEY_HAS_SEEN_LL_EDUCATIONAL_PROMPT, !hasCompletedOnboarding)
            hasCompletedOnboarding
        } else {
            // An existing value exist.
            // Only show if it has not been shown yet
            val promptHasBeenShown = settingsDb.getSettingBoolean(
                KEY_HAS_SEEN_LL_EDUCATIONAL_PROMPT,
                !hasCompletedOnboarding
            )

            !promptHasBeenShown
        }
    }

    override fun onDismiss() {
        shouldShowEducationalPrompt = false
        settingsDb.setSettingBoolean(KEY_HAS_SEEN_LL_EDUCATIONAL_PROMPT, true)
    }

    override fun showEducationalDialogIfNeeded() {
        // Each call while the flag holds enqueues a new prompt, until onDismiss clears it.
        if (shouldShowEducationalPrompt) {
            val promptTitle = context.getString(R.string.loadedlatency_educational_prompt_title)
            val promptMessage = context.getString(R.string.loadedlatency_educational_prompt_message)
            val prompt = CloseButtonFeedbackPrompt(
                feedBackPromptManager,
                this,
                promptTitle,
                promptMessage
            )
            feedBackPromptManager.enqueuePrompt(prompt)
        }
    }
}
