/*
 * Base for confirmation-style prompts that turn a confirm, reject or dismiss action into a stored
 * Result and a completion callback carrying the prompt. Views are built by handing the prompt
 * itself to the view factory.
 */
package com.dranenor.speedtest.app.userprompt

import com.dranenor.speedtest.app.userprompt.view.PromptViewFactory
import com.dranenor.speedtest.app.userprompt.view.UserPromptView

abstract class UserConfirmationPromptBase(
        private val handler: UserPromptCompleteHandler
) : UserPrompt {

    override fun createView(viewFactory: PromptViewFactory): UserPromptView? {
        return viewFactory.createView(this)
    }

    override fun getId(): Long {
        // Identity hash code serves as the prompt id
        return System.identityHashCode(this).toLong()
    }


    /**
     * This starts as REJECTED, so result reads REJECTED before any user action. UNKNOWN is never
     * assigned here.
     */
    private var _result = Result.REJECTED
    val result: Result get() = _result

    /**
     * The outcome is recorded before notifying the handler, which reads it through result.
     */
    fun onUserConfirmed() {
        _result = Result.CONFIRMED
        handler.onPromptComplete(this)
    }

    fun onUserRejected() {
        _result = Result.REJECTED
        handler.onPromptComplete(this)
    }

    fun onUserDismissed() {
        _result = Result.DISMISSED
        handler.onPromptComplete(this)
    }


    enum class Result {
        CONFIRMED,
        REJECTED,
        DISMISSED,
        UNKNOWN
    }
}
