/*
 * Extends FeedbackPrompt so that acknowledging or cancelling first calls the dismiss handler's
 * onDismiss and then runs the base behaviour.
 */
package com.dranenor.speedtest.app.userprompt

/**
 * A FeedbackPrompt that notifies its dismiss handler when the prompt
 * is acknowledged or cancelled.
 */
open class CloseButtonFeedbackPrompt : FeedbackPrompt {

    private val dismissHandler: CloseButtonFeedbackPromptDismissHandler

    constructor(
        handler: UserPromptCompleteHandler,
        dismissHandler: CloseButtonFeedbackPromptDismissHandler,
        title: String,
        message: String
    ) : super(
        handler, title, message
    ) {
        this.dismissHandler = dismissHandler
    }

    override fun onAcknowledge() {
        // The handler is notified before the base onAcknowledge runs.
        onDismissal()
        super.onAcknowledge()
    }

    override fun onCancel() {
        // Same order as onAcknowledge: the handler is notified before the base onCancel.
        onDismissal()
        super.onCancel()
    }

    private fun onDismissal() {
        dismissHandler.onDismiss()
    }
}
