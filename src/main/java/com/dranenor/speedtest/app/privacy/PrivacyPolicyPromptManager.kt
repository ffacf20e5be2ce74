package com.dranenor.speedtest.app.privacy

import com.dranenor.framework.OpenForTesting
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager
import com.dranenor.speedtest.app.userprompt.PrivacyPolicyReminderPrompt

@OpenForTesting
open class PrivacyPolicyPromptManager(
    private val feedbackPromptManager: FeedbackPromptManager
) {
    /**
     * Creates and enqueues a Privacy Policy reminder prompt in the FeedbackPromptManager.
     */
    fun createPrivacyPolicyReminder() {
        val privacyPolicyPrompt = PrivacyPolicyReminderPrompt(feedbackPromptManager)
        // Each call enqueues a new prompt; repeated calls are not deduplicated here.
        feedbackPromptManager.enqueuePrompt(privacyPolicyPrompt)
    }

    /**
     * Marks the current Privacy Policy reminder as shown in the FeedbackPromptManager
     */
    fun setPrivacyPolicyReminderAsShown() {
        // Acts on whichever prompt is current, which need not be the privacy reminder.
        feedbackPromptManager.signalCurrentPromptAsShown()
    }
}
