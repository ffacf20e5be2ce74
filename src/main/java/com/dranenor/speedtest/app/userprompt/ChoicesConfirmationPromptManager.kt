package com.dranenor.speedtest.app.userprompt

import com.dranenor.framework.OpenForTesting
import com.dranenor.tools.logging.O2DevMetrics

/**
 * This is the way to manage asking for a list of choices that needs user input.
 * The consumer is expected to provide all the data that should be displayed to
 * the user, but the UserPromptFeed manages the state of the prompt and tells
 * the consumer, through its handler, what choices have been made by the user.
 */
@OpenForTesting
open class ChoicesConfirmationPromptManager : UserPromptFeed, UserPromptCompleteHandler {

    /**
     * Receives the user's action on a choices prompt.
     */
    interface ChoicesConfirmationPromptHandler {
        /**
         * On user confirmation, i.e. when they choose the positive button, this
         * will propagate to the caller to notify them about the selected items
         * in the list through the data parameter.
         * @param data The data that was displayed to the user
         * @param selections The selection state of the data that was presented
         * to the user.
         */
        fun onUserConfirmed(data: List<ChoiceData>, selections: List<Boolean>)

        /**
         * On user rejection, i.e. when they choose the negative button
         */
        fun onUserRejected()

        /**
         * On user dismiss the dialog and close it
         */
        fun onUserDismissed()
    }

    private val mixin = FifoPromptMixin()
    /**
     * Keyed by prompt id; an entry lives from enqueue until that prompt's result is dispatched.
     */
    private val handlers =
        HashMap<Long, ChoicesConfirmationPromptHandler>()

    private fun enqueuePrompt(
        prompt: UserPrompt,
        handler: ChoicesConfirmationPromptHandler
    ) {
        // The handler is stored before the prompt is added, so it is already in place when any
        // listener is told about the prompt.
        handlers[prompt.id] = handler
        // Listeners are notified only when addPrompt returns true.
        if (mixin.addPrompt(prompt)) {
            mixin.notifyFeedChange()
        }
    }

    override fun clearListener() {
        mixin.clearListener()
    }

    /**
     * Creates the prompt object and enqueues the @sa ChoicesConfirmationPrompt
     * to the user prompt feed
     */
    fun createAndEnqueueChoicesConfirmationPrompt(
        title: Int,
        positiveButtonText: Int,
        negativeButtonText: Int,
        choices: List<ChoiceData>,
        handler: ChoicesConfirmationPromptHandler
    ) {
        val prompt = ChoicesConfirmationPrompt(
            title,
            positiveButtonText,
            negativeButtonText,
            choices,
            this
        )
        enqueuePrompt(
            prompt,
            handler
        )
    }

    override fun getCurrentPrompt(): UserPrompt? {
        return mixin.getCurrentPrompt()
    }

    /**
     * Responsible for dispatching the user action and send back the data to the
     * caller, after checking the prompt type to ensure we are not getting other
     * prompts forwarded here.
     */
    override fun onPromptComplete(prompt: UserPrompt) {
        // Prompts of other types can be forwarded here; they are ignored and the queue is left
        // untouched.
        if (prompt !is ChoicesConfirmationPrompt) {
            return
        }
        val choicesConfirmationPrompt = prompt
        val handler = handlers[choicesConfirmationPrompt.id]
        if (handler != null) {
            // UNKNOWN calls no handler method, but the handler is still removed and the prompt is
            // still completed below.
            when (choicesConfirmationPrompt.result) {
                UserConfirmationPromptBase.Result.CONFIRMED -> handler.onUserConfirmed(
                    choicesConfirmationPrompt.choices,
                    choicesConfirmationPrompt.selectedChoices
                )
                UserConfirmationPromptBase.Result.REJECTED -> handler.onUserRejected()
                UserConfirmationPromptBase.Result.DISMISSED -> handler.onUserDismissed()
                UserConfirmationPromptBase.Result.UNKNOWN -> {}
            }
        } else {
            // With no handler, the method returns after the alarm, so the mixin is not told this
            // prompt completed.
            O2DevMetrics.alarm(
                RuntimeException(
                    "Received a UserPrompt when there is no handler for it"
                )
            )
            return
        }
        // Dropping the entry after dispatch means a second completion for the same id finds no
        // handler and raises the alarm instead.
        handlers.remove(choicesConfirmationPrompt.id)
        mixin.onPromptComplete(prompt)
    }

    override fun setListener(listener: UserPromptFeed.UserPromptFeedListener?) {
        mixin.setListener(listener)
    }
}
