package com.dranenor.speedtest.app.userprompt

/**
 * Told when a CloseButtonFeedbackPrompt is closed by either acknowledge or cancel.
 */
interface CloseButtonFeedbackPromptDismissHandler {
    /**
     * Called when the prompt is acknowledged or cancelled.
     */
    fun onDismiss()
}
