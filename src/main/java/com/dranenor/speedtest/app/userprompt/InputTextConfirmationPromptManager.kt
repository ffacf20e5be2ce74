package com.dranenor.speedtest.app.userprompt

import android.os.Bundle
import com.dranenor.framework.OpenForTesting
import com.dranenor.tools.logging.O2DevMetrics

/**
 * This is the way to manage asking a question that needs user input.
 * The consumer is expected to provide all labels, called messages here
 * for example. However, the UserPromptFeed manages the state of the
 * dialog and receives notification from the dialog when the user takes
 * action.
 */
@OpenForTesting
open class InputTextConfirmationPromptManager : UserPromptFeed, UserPromptCompleteHandler {

    /**
     * Listens for the result of the user prompt.
     */
    interface InputTextConfirmationPromptHandler {
        fun onUserConfirmed(updatedText: CharSequence)
        fun onUserRejected()
        fun onUserDismissed()
    }

    companion object {
        /**
         * Limits for callers to pass as charLimit; nothing here checks text length against them.
         */
        const val INPUT_PROMPT_RATINGS_CHAR_LIMIT = 4000
        const val INPUT_PROMPT_NOTES_CHAR_LIMIT = 250

        /**
         * Bundle keys in the prompt's extras, present only when a value other than -1 was given.
         */
        const val EXTRA_INPUT_PROMPT_CHAR_LIMIT = "extra_input_prompt_char_limit"
        const val EXTRA_INPUT_PROMPT_HINT = "extra_input_prompt_hint"
    }

    // Internal

    private val mixin = FifoPromptMixin()
    /**
     * Keyed by prompt id; an entry is removed once that prompt's result has been dispatched.
     */
    private val handlers = HashMap<Long, InputTextConfirmationPromptHandler>()

    private fun enqueuePrompt(prompt: UserPrompt, handler: InputTextConfirmationPromptHandler) {
        // The handler is stored before the prompt is added, so it exists before listeners are
        // notified.
        handlers[prompt.id] = handler
        if (mixin.addPrompt(prompt)) {
            mixin.notifyFeedChange()
        }
    }

    // UserPromptFeed

    override fun getCurrentPrompt(): UserPrompt? {
        return mixin.currentPrompt
    }

    override fun setListener(listener: UserPromptFeed.UserPromptFeedListener?) {
        mixin.setListener(listener)
    }

    override fun clearListener() {
        mixin.clearListener()
    }

    // UserPromptCompletionHandler

    override fun onPromptComplete(prompt: UserPrompt) {
        // It's possible that a different user prompt drops into this handler if the consumer
        // defines their own listener abstraction. We should check if we get a prompt base object
        // of what we are requesting.
        if (prompt !is InputTextConfirmationPrompt) {
            return
        }
        val inputTextPrompt = prompt
        val handler = handlers[inputTextPrompt.id]
        if (handler != null) {
            when (inputTextPrompt.result) {
                UserConfirmationPromptBase.Result.CONFIRMED -> handler.onUserConfirmed(inputTextPrompt.updatedText)
                UserConfirmationPromptBase.Result.REJECTED -> handler.onUserRejected()
                UserConfirmationPromptBase.Result.DISMISSED -> handler.onUserDismissed()
                // UNKNOWN dispatches nothing, but the handler is still removed and the prompt is
                // still completed.
                UserConfirmationPromptBase.Result.UNKNOWN -> {
                }
            }

        } else {
            // With no handler, the method returns here, so the handler map and the mixin are left
            // as they are.
            O2DevMetrics.alarm(RuntimeException("Received a UserPrompt when there is no handler for it"))
            return
        }

        handlers.remove(inputTextPrompt.id)

        mixin.onPromptComplete(prompt)
    }

    /**
     * Creates and enqueues a prompt without a hint or character limit.
     */
    fun createAndEnqueueInputTextConfirmationPrompt(
        title: Int,
        positiveButtonText: Int,
        negativeButtonText: Int,
        message: String,
        handler: InputTextConfirmationPromptHandler
    ) {
        // Passing -1 for both hint and limit leaves the extras Bundle empty.
        createAndEnqueueInputTextConfirmationPrompt(
            title,
            positiveButtonText,
            negativeButtonText,
            message,
            -1,
            -1,
            handler
        )
    }

    /**
     * Creates the prompt and enqueues it.
     * A hintText or charLimit of -1 is not put into the prompt's extras.
     */
    fun createAndEnqueueInputTextConfirmationPrompt(
        title: Int,
        positiveButtonText: Int,
        negativeButtonText: Int,
        message: String,
        hintText: Int = -1,
        charLimit: Int = -1,
        handler: InputTextConfirmationPromptHandler
    ) {
        // -1 means unset, and any other value, including 0, is stored; e.g. charLimit 250 puts 250
        // under EXTRA_INPUT_PROMPT_CHAR_LIMIT.
        val bundle = Bundle()
        if (hintText != -1) {
            bundle.putInt(EXTRA_INPUT_PROMPT_HINT, hintText)
        }
        if (charLimit != -1) {
            bundle.putInt(EXTRA_INPUT_PROMPT_CHAR_LIMIT, charLimit)
        }
        enqueuePrompt(
            InputTextConfirmationPrompt(
                title,
                positiveButtonText,
                negativeButtonText,
                message,
                bundle,
                this
            ),
            handler
        )
    }
}
