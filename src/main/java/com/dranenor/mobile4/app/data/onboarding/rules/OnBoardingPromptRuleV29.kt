/*
 * Rule selected when PermissionsUtils.isAndroid10() is true; it bases the background step on
 * background location and sends background requests to the system prompt. It keeps its own
 * references to the settings, checker and rules because the base class holds them privately.
 */
package com.dranenor.mobile4.app.data.onboarding.rules

import com.dranenor.mobile4.app.data.onboarding.OnBoardingState
import com.dranenor.mobile4.app.data.onboarding.rules.permissions.PermissionPromptRule
import com.dranenor.mobile4.app.onboarding.OnBoardingSettings
import com.dranenor.mobile4.app.onboarding.OnboardingStatePage
import com.dranenor.mobile4.app.permission.PermissionsUtils
import com.dranenor.speedtest.app.ConsentManager
import com.dranenor.speedtest.app.permissions.PermissionsChecker

class OnBoardingPromptRuleV29(
    private val permissionsUtils: PermissionsUtils,
    private val permissionsChecker: PermissionsChecker,
    private val onBoardingSettings: OnBoardingSettings,
    private val rules: List<PermissionPromptRule>,
    consentManager: ConsentManager
) : OnBoardingPromptRuleBase(
    onBoardingSettings, consentManager, permissionsChecker, rules
) {
    override fun applies(): Boolean {
        return permissionsUtils.isAndroid10()
    }

    /**
     * Skips the tutorial and goes straight to the system prompt, which
     * BackgroundPermissionRationale accepts.
     */
    override fun processRequestBackgroundTutorial(): OnBoardingState {
        return OnBoardingState.BackgroundPermissionSystemPrompt
    }

    /**
     * Falls back to BackgroundPermissionRationale instead of Banner when no rule matches or when
     * the matching rule returns null.
     */
    override fun processPermissionResponse(requestCode: Int): OnBoardingState? {
        return rules.firstOrNull { it.applies(requestCode) }?.processPermissionResponse()
            ?: OnBoardingState.BackgroundPermissionRationale
    }

    /**
     * Shows the background step while background location is missing, not once foreground location
     * is granted.
     */
    override fun shouldShowBackgroundRationale(): Boolean {
        return onBoardingSettings.getCurrentPage() != OnboardingStatePage.COMPLETE_PAGE &&
            !permissionsChecker.isBackgroundLocationPermissionGranted()
    }
}
