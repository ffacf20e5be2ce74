/*
 * Builds confirmation and animated-content prompts, queues them through a FifoPromptMixin and
 * exposes the queue's current prompt as a UserPromptFeed. Each prompt is created with this manager
 * as its completion handler, while the caller's UserConfirmationPromptHandler is kept in a map
 * keyed by prompt id. When a prompt completes, the manager routes its result to the stored
 * handler, drops the map entry and tells the mixin the prompt is done. Listener setup and clearing
 * are delegated to the mixin.
 */
package com.dranenor.speedtest.app.userprompt

import android.os.Bundle
import androidx.annotation.StringRes

import com.dranenor.framework.OpenForTesting
import com.dranenor.tools.logging.O2DevMetrics

@OpenForTesting
open class UserConfirmationPromptManager : UserPromptFeed, UserPromptCompleteHandler {

    private val mixin = FifoPromptMixin()

    /**
     * Holds caller callbacks keyed by prompt id. An entry is added on enqueue and removed once its
     * result has been dispatched.
     */
    private val handlers = hashMapOf<Long, UserConfirmationPromptHandler>()

    interface UserConfirmationPromptHandler {
        fun onUserConfirmed()

        fun onUserRejected()

        fun onUserDismissed()
    }

    override fun clearListener() {
        mixin.clearListener()
    }

    open fun createAndEnqueueAnimatedContentPrompt(
            @StringRes title: Int,
            @StringRes message: Int? = null,
            @StringRes buttonText: Int,
            extras: Bundle,
            handler: UserConfirmationPromptHandler
    ) {
        val prompt = AnimatedContentPrompt(
                title,
                message,
                buttonText,
                extras,
                this
        )

        enqueuePrompt(prompt, handler)
    }

    open fun createAndEnqueueConfirmationPrompt(
            @StringRes title: Int,
            @StringRes subTitle: Int? = null,
            @StringRes message: Int,
            @StringRes positiveButtonText: Int,
            @StringRes negativeButtonText: Int,
            handler: UserConfirmationPromptHandler
    ) {
        // Delegates with UserConfirmationPromptStyle.DEFAULT, so the extras carry 0 as the style.
        createAndEnqueueConfirmationPrompt(
                title,
                subTitle,
                message,
                positiveButtonText,
                negativeButtonText,
                UserConfirmationPromptStyle.DEFAULT,
                handler
        )
    }

    open fun createAndEnqueueConfirmationPrompt(
            @StringRes title: Int,
            @StringRes subTitle: Int? = null,
            @StringRes message: Int,
            @StringRes positiveButtonText: Int,
            @StringRes negativeButtonText: Int,
            promptStyle: UserConfirmationPromptStyle,
            handler: UserConfirmationPromptHandler
    ) {
        // The style reaches the prompt only as an Int in extras under EXTRA_PROMPT_STYLE_KEY; for
        // example, CUSTOM_STYLE_1 stores 1.
        val extras = Bundle().apply {
            putInt(
                    EXTRA_PROMPT_STYLE_KEY,
                    promptStyle.value
            )
        }

        val prompt = UserConfirmationPrompt(
                title,
                subTitle,
                message,
                positiveButtonText,
                negativeButtonText,
                extras,
                this
        )

        enqueuePrompt(prompt, handler)
    }

    private fun enqueuePrompt(prompt: UserPrompt, handler: UserConfirmationPromptHandler) {
        // The handler is stored before queuing so that it is already in place when the prompt
        // completes. Listeners are notified only when addPrompt returns true.
        handlers[prompt.id] = handler
        if (mixin.addPrompt(prompt)) {
            mixin.notifyFeedChange()
        }
    }

    override fun getCurrentPrompt(): UserPrompt? {
        return mixin.currentPrompt
    }

    override fun onPromptComplete(prompt: UserPrompt) {
        // Prompts that are not UserConfirmationPromptBase are ignored entirely and are never
        // passed to the mixin.
        if (prompt is UserConfirmationPromptBase) {
            val handler = handlers[prompt.id]
            if (handler == null) {
                // When the handler is missing, an alarm is raised and the method returns early, so
                // the map and the mixin are left untouched.
                O2DevMetrics.alarm(RuntimeException("Received a UserPrompt when there is no handler for it"))
                return
            }

            when (prompt.result) {
                UserConfirmationPromptBase.Result.CONFIRMED -> handler.onUserConfirmed()
                UserConfirmationPromptBase.Result.REJECTED -> handler.onUserRejected()
                UserConfirmationPromptBase.Result.DISMISSED -> handler.onUserDismissed()
                // UNKNOWN calls no handler method, but the prompt is still removed and completed
                // below.
                UserConfirmationPromptBase.Result.UNKNOWN -> {}
            }
            handlers.remove(prompt.id)
            mixin.onPromptComplete(prompt)
        }
    }

    override fun setListener(listener: UserPromptFeed.UserPromptFeedListener?) {
        mixin.setListener(listener)
    }


}
