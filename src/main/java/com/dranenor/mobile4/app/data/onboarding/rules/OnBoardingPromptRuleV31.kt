/*
 * Supplies the onboarding prompt rule for Android 12 and later. The base class combines it with
 * the shared settings, consent manager, permission checker and permission prompt rules. When the
 * flow reaches the background permission tutorial, this rule picks the tutorial variant from the
 * location precision granted at that moment.
 */
package com.dranenor.mobile4.app.data.onboarding.rules

import com.dranenor.mobile4.app.data.onboarding.OnBoardingState
import com.dranenor.mobile4.app.data.onboarding.OnBoardingTutorialType
import com.dranenor.mobile4.app.data.onboarding.rules.permissions.PermissionPromptRule
import com.dranenor.mobile4.app.onboarding.OnBoardingSettings
import com.dranenor.mobile4.app.permission.PermissionsUtils
import com.dranenor.speedtest.app.ConsentManager
import com.dranenor.speedtest.app.permissions.PermissionsChecker

/**
 * If OS >= 31 (Android 12 and later)
 *   - The background permission tutorial matches the granted location precision
 *     (precise when fine location is granted, approximate otherwise)
 */
class OnBoardingPromptRuleV31(
        private val permissionsUtils: PermissionsUtils,
        private val permissionsChecker: PermissionsChecker,
        onBoardingSettings: OnBoardingSettings,
        consentManager: ConsentManager,
        rules: List<PermissionPromptRule>
) : OnBoardingPromptRuleBase(onBoardingSettings, consentManager, permissionsChecker, rules) {

    /**
     * The checker is read on every access, so a change between fine and coarse location is picked
     * up the next time the tutorial state is built.
     */
    private val tutorialType: OnBoardingTutorialType
        get() = if (permissionsChecker.isFineLocationPermissionGranted()) {
            OnBoardingTutorialType.PRECISE
        } else {
            OnBoardingTutorialType.APPROXIMATE
        }

    override fun applies() = permissionsUtils.isAtLeastAndroid12()

    /**
     * Fine location yields PRECISE; any other case, including coarse or no location, yields
     * APPROXIMATE.
     */
    override fun processRequestBackgroundTutorial(): OnBoardingState =
            OnBoardingState.BackgroundPermissionTutorial(tutorialType)
}
