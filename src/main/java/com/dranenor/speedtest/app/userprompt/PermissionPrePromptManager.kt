/*
 * Queues permission pre-prompts through a FIFO mixin and routes each prompt's result to the
 * handler stored under its id. createAndEnqueuePermissionPrePrompt builds the prompt with this
 * manager as its completion handler, so the prompt reports back through onPromptComplete. That
 * callback maps the prompt's result to the handler's confirm, reject or dismiss method, drops the
 * handler and then lets the mixin advance the queue.
 */
package com.dranenor.speedtest.app.userprompt

import android.text.SpannableString
import com.dranenor.tools.logging.O2DevMetrics

class PermissionPrePromptManager : UserPromptFeed, UserPromptCompleteHandler {
    private val mixin = FifoPromptMixin()
    private val handlers =
        HashMap<Long, UserConfirmationPromptManager.UserConfirmationPromptHandler>()

    private fun enqueuePrompt(
        prompt: UserPrompt,
        handler: UserConfirmationPromptManager.UserConfirmationPromptHandler
    ) {
        // The new prompt and its handler are skipped when a PermissionPrePrompt is already the
        // current prompt; only the current prompt is checked, not the rest of the queue.
        if (mixin.getCurrentPrompt() is PermissionPrePrompt) {
            // already in the queue
            return
        }
        handlers[prompt.id] = handler
        if (mixin.addPrompt(prompt)) {
            mixin.notifyFeedChange()
        }
    }

    override fun clearListener() {
        mixin.clearListener()
    }

    fun createAndEnqueuePermissionPrePrompt(
        positiveButtonText: Int,
        negativeButtonText: Int,
        locationText: SpannableString,
        phoneText: SpannableString,
        handler: UserConfirmationPromptManager.UserConfirmationPromptHandler
    ) {
        val prompt = PermissionPrePrompt(
            positiveButtonText,
            negativeButtonText,
            locationText,
            phoneText,
            this
        )
        enqueuePrompt(prompt, handler)
    }

    override fun getCurrentPrompt(): UserPrompt? {
        return mixin.getCurrentPrompt()
    }

    override fun onPromptComplete(prompt: UserPrompt) {
        // Prompts of other types return without touching the handler map or the queue.
        if (prompt !is PermissionPrePrompt) {
            // may get forwarded a prompt from another handler
            return
        }
        val basePrompt = prompt as UserConfirmationPromptBase
        val handler = handlers[basePrompt.id]
        if (handler != null) {
            when (basePrompt.result) {
                UserConfirmationPromptBase.Result.CONFIRMED -> handler.onUserConfirmed()
                UserConfirmationPromptBase.Result.REJECTED -> handler.onUserRejected()
                UserConfirmationPromptBase.Result.DISMISSED -> handler.onUserDismissed()
                UserConfirmationPromptBase.Result.UNKNOWN -> {}
            }
        } else {
            // With no handler for the id, an alarm is reported and the method returns before
            // mixin.onPromptComplete, so the queue does not advance.
            O2DevMetrics.alarm(RuntimeException("Received a UserPrompt when there is no handler for it"))
            return
        }
        handlers.remove(basePrompt.id)
        mixin.onPromptComplete(prompt)
    }

    override fun setListener(listener: UserPromptFeed.UserPromptFeedListener?) {
        mixin.setListener(listener)
    }
}
