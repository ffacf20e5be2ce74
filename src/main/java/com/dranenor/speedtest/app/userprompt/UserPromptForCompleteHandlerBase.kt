/*
 * Base for prompts that expose their completion handler to subclasses. It builds views by handing
 * itself to the view factory, and unlike UserConfirmationPromptBase it stores no result and has no
 * user-action methods.
 */
package com.dranenor.speedtest.app.userprompt

import com.dranenor.speedtest.app.userprompt.view.PromptViewFactory
import com.dranenor.speedtest.app.userprompt.view.UserPromptView

abstract class UserPromptForCompleteHandlerBase(protected val completeHandler: UserPromptCompleteHandler) : UserPrompt {

    override fun createView(viewFactory: PromptViewFactory): UserPromptView? {
        return viewFactory.createView(this)
    }

    override fun getId(): Long {
        // Identity hash code serves as the prompt id
        return System.identityHashCode(this).toLong()
    }
}
