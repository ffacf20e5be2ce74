/*
 * Maps each supported UserPromptView type to the PromptViewBuilder that lays it out, and returns a
 * new builder instance on every call. Unsupported types are rejected with an exception instead of
 * receiving a default builder.
 */
package com.dranenor.mobile4.app.userprompt.view

import com.dranenor.mobile4.app.userprompt.view.animated.AnimationPromptViewBuilder
import com.dranenor.mobile4.app.userprompt.view.animated.AnimationPromptViewHolderFactory
import com.dranenor.mobile4.app.userprompt.view.choices.ChoicesTwoActionViewBuilder
import com.dranenor.speedtest.app.userprompt.view.AnimatedContentPromptView
import com.dranenor.speedtest.app.userprompt.view.ChoicesPromptView
import com.dranenor.speedtest.app.userprompt.view.CloseButtonFeedbackPromptView
import com.dranenor.speedtest.app.userprompt.view.FeedbackPromptView
import com.dranenor.speedtest.app.userprompt.view.IASplashPromptView
import com.dranenor.speedtest.app.userprompt.view.InputTextPromptView
import com.dranenor.speedtest.app.userprompt.view.LockoutPromptView
import com.dranenor.speedtest.app.userprompt.view.OneTimePromptView
import com.dranenor.speedtest.app.userprompt.view.PermissionPrePromptView
import com.dranenor.speedtest.app.userprompt.view.PromptViewBuilder
import com.dranenor.speedtest.app.userprompt.view.PromptViewDialogBuilderFactory
import com.dranenor.speedtest.app.userprompt.view.UpgradePromptView
import com.dranenor.speedtest.app.userprompt.view.UserConfirmationPromptView
import com.dranenor.speedtest.app.userprompt.view.UserPromptView

class PromptViewDialogBuilderFactoryImpl : PromptViewDialogBuilderFactory {
    /**
     * The checks run top to bottom and the first matching type wins. A view that matches several
     * of these types therefore gets the builder of the earliest check, so reordering the checks
     * can change the result. For example, a LockoutPromptView yields a NoActionViewBuilder with no
     * buttons. OneTimePromptView, CloseButtonFeedbackPromptView and FeedbackPromptView all get a
     * SingleActionViewBuilder.
     */
    override fun createBuilder(userPromptView: UserPromptView): PromptViewBuilder {
        if (userPromptView is UpgradePromptView) {
            return TwoActionViewBuilder()
        }

        if (userPromptView is OneTimePromptView) {
            return SingleActionViewBuilder()
        }

        if (userPromptView is IASplashPromptView) {
            return IASplashViewBuilder()
        }

        if (userPromptView is CloseButtonFeedbackPromptView) {
            return SingleActionViewBuilder()
        }

        if (userPromptView is FeedbackPromptView) {
            return SingleActionViewBuilder()
        }

        if (userPromptView is LockoutPromptView) {
            return NoActionViewBuilder()
        }

        if (userPromptView is UserConfirmationPromptView) {
            return UserConfirmationViewBuilder()
        }

        if (userPromptView is AnimatedContentPromptView) {
            // This builder is created with a fresh AnimationPromptViewHolderFactory on each call.
            return AnimationPromptViewBuilder(AnimationPromptViewHolderFactory())
        }

        if (userPromptView is InputTextPromptView) {
            return InputTwoActionViewBuilder()
        }

        if (userPromptView is ChoicesPromptView) {
            return ChoicesTwoActionViewBuilder()
        }

        if (userPromptView is PermissionPrePromptView) {
            return PremissionPrePromptViewBuilder()
        }

        // Any other view type fails here, and the message names its runtime class.
        throw IllegalArgumentException("Unsupported view type ${userPromptView::class.java}")
    }
}
