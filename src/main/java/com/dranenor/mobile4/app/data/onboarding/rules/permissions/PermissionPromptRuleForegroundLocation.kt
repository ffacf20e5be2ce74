package com.dranenor.mobile4.app.data.onboarding.rules.permissions

import com.dranenor.mobile4.app.data.onboarding.OnBoardingState
import com.dranenor.mobile4.app.onboarding.OnBoardingSettings
import com.dranenor.mobile4.app.onboarding.OnboardingStatePage
import com.dranenor.mobile4.app.permission.REQUEST_CODE_FOREGROUND_PERMISSION

/**
 * Handles request code 2000. Backing out re-shows the rationale, and any permission response,
 * granted or not, moves on to the phone prompt.
 */
class PermissionPromptRuleForegroundLocation(
        private val onBoardingSettings: OnBoardingSettings
) : PermissionPromptRule {
    /**
     * Display the rationale again
     */
    override fun processBackOut(): OnBoardingState = OnBoardingState.ForegroundPermissionsRationale

    /**
     * Immediately process the phone prompt
     */
    override fun processPermissionResponse(): OnBoardingState {
        // Recorded before returning, so the saved page already points at the phone step when its
        // prompt shows.
        onBoardingSettings.updatePage(OnboardingStatePage.PHONE_PAGE)
        return OnBoardingState.PhonePermissionSystemPrompt
    }

    /**
     * If the request code is the correct one, then this one applies - else view for the next
     * permission rule type
     */
    override fun applies(requestCode: Int)
            = REQUEST_CODE_FOREGROUND_PERMISSION == requestCode
}
