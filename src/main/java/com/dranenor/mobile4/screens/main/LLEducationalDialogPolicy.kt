package com.dranenor.mobile4.screens.main

/**
 * Responsible to show contextual educational messages
 * See [CloseButtonFeedbackPrompt]
 */
interface LLEducationalDialogPolicy {
    fun initialize()
    /**
     * Enqueues the prompt only if initialize() decided it should show.
     */
    fun showEducationalDialogIfNeeded()
}
