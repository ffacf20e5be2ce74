/*
 * Maps each supported prompt type to its dialog view and pairs the new view with a dialog builder
 * made for it. It then passes the view, prompt, builder, fragment manager and animator to
 * PromptViewBase.initializePromptView before returning the view. Presenters call createView with a
 * prompt and receive a ready view, and an unknown prompt type throws IllegalArgumentException.
 */
package com.dranenor.speedtest.app.userprompt.view

import androidx.fragment.app.FragmentManager
import com.dranenor.speedtest.app.userprompt.AnimatedContentPrompt
import com.dranenor.speedtest.app.userprompt.ChoicesConfirmationPrompt
import com.dranenor.speedtest.app.userprompt.CloseButtonFeedbackPrompt
import com.dranenor.speedtest.app.userprompt.FeedbackPrompt
import com.dranenor.speedtest.app.userprompt.IASplashPrompt
import com.dranenor.speedtest.app.userprompt.InputTextConfirmationPrompt
import com.dranenor.speedtest.app.userprompt.LockoutPrompt
import com.dranenor.speedtest.app.userprompt.OneTimePrompt
import com.dranenor.speedtest.app.userprompt.PermissionPrePrompt
import com.dranenor.speedtest.app.userprompt.UpgradePrompt
import com.dranenor.speedtest.app.userprompt.UserConfirmationPrompt
import com.dranenor.speedtest.app.userprompt.UserPrompt

/**
 * A simple implementation of a view factory so that presenters don't need to know anything about
 * how to create user prompt views.
 */
class PromptViewFactoryStandard(
    private val mFragmentManager: FragmentManager,
    private val promptViewDialogBuilderFactory: PromptViewDialogBuilderFactory,
    private val viewAnimator: PromptViewAnimator
) : PromptViewFactory {

    override fun createView(prompt: UserPrompt): UserPromptView {
        // Kotlin's when takes the first branch whose type check matches, so a prompt that is an
        // instance of several listed types gets the earliest one's view, and any subtype must stay
        // above its supertype. Each call builds a fresh view instance.
        val promptView = when (prompt) {
            is UpgradePrompt -> UpgradePromptView()
            is OneTimePrompt -> OneTimePromptView()
            is IASplashPrompt -> IASplashPromptView()
            is CloseButtonFeedbackPrompt -> CloseButtonFeedbackPromptView()
            is FeedbackPrompt -> FeedbackPromptView()
            is LockoutPrompt -> LockoutPromptView()
            is UserConfirmationPrompt -> UserConfirmationPromptView()
            is AnimatedContentPrompt -> AnimatedContentPromptView()
            is InputTextConfirmationPrompt -> InputTextPromptView()
            is ChoicesConfirmationPrompt -> ChoicesPromptView()
            is PermissionPrePrompt -> PermissionPrePromptView()
            else -> throw IllegalArgumentException("Unsupported prompt type " + prompt.javaClass)
        }
        // The builder is created for this specific view and is then handed to initialization
        // together with it.
        val builder = promptViewDialogBuilderFactory.createBuilder(promptView)
        PromptViewBase.initializePromptView(mFragmentManager, promptView, prompt, builder, viewAnimator)
        return promptView
    }
}
