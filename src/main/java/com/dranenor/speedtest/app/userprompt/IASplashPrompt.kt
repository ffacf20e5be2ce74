package com.dranenor.speedtest.app.userprompt

/**
 * Splash feedback prompt which notifies its dismiss handler
 * when acknowledged or cancelled.
 */
class IASplashPrompt(
    handler: UserPromptCompleteHandler,
    private val dismissHandler: SplashDismissHandler
) : FeedbackPrompt(handler, null, null) {

    /**
     * The dismiss handler runs before the base handling, and title and message are passed as null.
     */
    override fun onAcknowledge() {
        onDismissal()
        super.onAcknowledge()
    }

    override fun onCancel() {
        onDismissal()
        super.onCancel()
    }

    private fun onDismissal() {
        dismissHandler.onDismiss()
    }
}
