/*
 * Selects itself when PermissionsUtils.isPreAndroid10() is true and otherwise keeps every base
 * decision, including Banner as the tutorial result and as the permission-response fallback.
 */
package com.dranenor.mobile4.app.data.onboarding.rules

import com.dranenor.mobile4.app.data.onboarding.rules.permissions.PermissionPromptRule
import com.dranenor.mobile4.app.onboarding.OnBoardingSettings
import com.dranenor.mobile4.app.permission.PermissionsUtils
import com.dranenor.speedtest.app.ConsentManager
import com.dranenor.speedtest.app.permissions.PermissionsChecker

class OnBoardingPromptRuleV28(
    private val permissionsUtils: PermissionsUtils,
    permissionsChecker: PermissionsChecker,
    onBoardingSettings: OnBoardingSettings,
    consentManager: ConsentManager,
    rules: List<PermissionPromptRule>
) : OnBoardingPromptRuleBase(
    onBoardingSettings, consentManager, permissionsChecker, rules
) {
    override fun applies(): Boolean {
        return permissionsUtils.isPreAndroid10()
    }
}
