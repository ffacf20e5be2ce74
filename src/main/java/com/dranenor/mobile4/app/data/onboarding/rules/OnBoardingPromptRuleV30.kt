/*
 * Rule selected when PermissionsUtils.isAndroid11() is true; it differs from the base only by
 * answering a background tutorial request with the SIMPLE tutorial state.
 */
package com.dranenor.mobile4.app.data.onboarding.rules

import com.dranenor.mobile4.app.data.onboarding.OnBoardingState
import com.dranenor.mobile4.app.data.onboarding.OnBoardingTutorialType
import com.dranenor.mobile4.app.data.onboarding.rules.permissions.PermissionPromptRule
import com.dranenor.mobile4.app.onboarding.OnBoardingSettings
import com.dranenor.mobile4.app.permission.PermissionsUtils
import com.dranenor.speedtest.app.ConsentManager
import com.dranenor.speedtest.app.permissions.PermissionsChecker

class OnBoardingPromptRuleV30(
    private val permissionsUtils: PermissionsUtils,
    permissionsChecker: PermissionsChecker,
    onBoardingSettings: OnBoardingSettings,
    consentManager: ConsentManager,
    rules: List<PermissionPromptRule>
) : OnBoardingPromptRuleBase(
    onBoardingSettings, consentManager, permissionsChecker, rules
) {
    override fun applies(): Boolean {
        return permissionsUtils.isAndroid11()
    }

    /**
     * Builds a new instance on each call; BackgroundPermissionRationale accepts it by type check,
     * and the publisher's inequality test passes because instances lack equals.
     */
    override fun processRequestBackgroundTutorial(): OnBoardingState {
        return OnBoardingState.BackgroundPermissionTutorial(
            (OnBoardingTutorialType.SIMPLE)
        )
    }
}
