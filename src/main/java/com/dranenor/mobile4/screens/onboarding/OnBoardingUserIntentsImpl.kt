/*
 * Maps each user decision one to one onto a request to OnBoardingFlowManager, so the screens hold
 * no flow logic of their own.
 */
package com.dranenor.mobile4.screens.onboarding

import com.dranenor.mobile4.app.data.onboarding.OnBoardingFlowManager

internal class OnBoardingUserIntentsImpl(
    val onBoardingFlowManager: OnBoardingFlowManager
) : OnBoardingUserIntents {

    override fun onWelcomePageCompleted() {
        onBoardingFlowManager.requestNextPageAfterWelcome()
    }

    override fun onForegroundRationaleCompleted() {
        onBoardingFlowManager.requestForegroundPermissionsSystemPrompt()
    }

    override fun onPhoneRationaleCompleted() {
        onBoardingFlowManager.requestPhonePermissionSystemPrompt()
    }

    override fun onBackgroundRationaleAllowed() {
        onBoardingFlowManager.requestBackgroundPermissionTutorial()
    }

    override fun onBackgroundRationaleDenied() {
        onBoardingFlowManager.denyBackgroundPermissionRationale()
    }

    /**
     * Closing the tutorial leads back to the background rationale rather than ending the flow.
     */
    override fun onTutorialClosed() {
        onBoardingFlowManager.requestBackgroundPermissionRationale()
    }

    /**
     * Finishing the tutorial moves on to the system prompt for background permission.
     */
    override fun onTutorialCompleted() {
        onBoardingFlowManager.requestBackgroundPermissionSystemPrompt()
    }
}
