package com.dranenor.mobile4.app.data.onboarding.rules.permissions

import com.dranenor.mobile4.app.data.onboarding.OnBoardingState
import com.dranenor.mobile4.app.onboarding.OnBoardingSettings
import com.dranenor.mobile4.app.onboarding.OnboardingStatePage
import com.dranenor.mobile4.app.permission.REQUEST_CODE_PHONE_PERMISSION
import com.dranenor.speedtest.app.permissions.PermissionsChecker

class PermissionPromptRulePhone(
        private val permissionsChecker: PermissionsChecker,
        private val onBoardingSettings: OnBoardingSettings
) : PermissionPromptRule {

    /**
     * Backing out of the phone prompt re-shows its rationale rather than ending the flow.
     */
    override fun processBackOut(): OnBoardingState =
            OnBoardingState.PhonePermissionRationale

    override fun processPermissionResponse(): OnBoardingState? {
        // The page advances to BACKGROUND_PAGE even when null is returned below, so the saved page
        // is the same whether or not the flow continues.
        onBoardingSettings.updatePage(OnboardingStatePage.BACKGROUND_PAGE)

        // if location permissions are currently granted, proceed to the background permission page
        return if (permissionsChecker.isLocationPermissionGranted()) {
            OnBoardingState.BackgroundPermissionRationale
        } else {
            // No, end the flow here
            null
        }
    }

    /**
     * If the request code is the correct one, then this one applies - else view for the next
     * permission rule type
     */
    override fun applies(requestCode: Int)
            = REQUEST_CODE_PHONE_PERMISSION == requestCode
}
