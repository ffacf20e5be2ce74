/*
 * Supplies the default onboarding decisions that the version-specific rules share. getInitialState
 * reads the saved page and the current permissions to pick where the flow resumes, and it saves
 * the page when the flow moves on. Permission responses and back-outs go to the first
 * PermissionPromptRule that matches the request code.
 */
package com.dranenor.mobile4.app.data.onboarding.rules

import com.dranenor.mobile4.app.data.onboarding.OnBoardingState
import com.dranenor.mobile4.app.data.onboarding.rules.permissions.PermissionPromptRule
import com.dranenor.mobile4.app.onboarding.OnBoardingSettings
import com.dranenor.mobile4.app.onboarding.OnboardingStatePage
import com.dranenor.speedtest.app.ConsentManager
import com.dranenor.speedtest.app.permissions.PermissionsChecker

open class OnBoardingPromptRuleBase(
    private val onBoardingSettings: OnBoardingSettings,
    private val consentManager: ConsentManager,
    private val permissionsChecker: PermissionsChecker,
    private val rules: List<PermissionPromptRule>
) : OnBoardingPromptRule {

    /**
     * Open so that subclasses can base the background step on a different permission; here it is
     * true on any page except COMPLETE_PAGE once location is granted.
     */
    protected open fun shouldShowBackgroundRationale(): Boolean {
        return onBoardingSettings.getCurrentPage() != OnboardingStatePage.COMPLETE_PAGE &&
            permissionsChecker.isLocationPermissionGranted()
    }

    /**
     * True when telephony is not yet granted and either the page is PHONE_PAGE or the foreground
     * step is done (FOREGROUND_PAGE with location granted).
     */
    private fun shouldShowPhoneRationale(): Boolean {
        return (
            (
                onBoardingSettings.getCurrentPage() == OnboardingStatePage.FOREGROUND_PAGE &&
                    permissionsChecker.isLocationPermissionGranted()
                ) ||
                onBoardingSettings.getCurrentPage() == OnboardingStatePage.PHONE_PAGE
            ) &&
            !permissionsChecker.isTelephonyPermissionGranted()
    }

    private fun shouldShowForegroundRationale(): Boolean {
        return onBoardingSettings.getCurrentPage() == OnboardingStatePage.FOREGROUND_PAGE &&
            !permissionsChecker.isLocationPermissionGranted()
    }

    /**
     * The base rule never selects itself; subclasses override this with a platform check.
     */
    override fun applies(): Boolean {
        return false
    }

    override fun getInitialState(): OnBoardingState {
        // Branches are tried in order and the first true one wins. Example: page FOREGROUND_PAGE,
        // location granted, telephony not granted: the foreground check fails, the phone check
        // passes, the page is saved as PHONE_PAGE and PhonePermissionRationale is returned.
        return when {
            onBoardingSettings.getCurrentPage() == OnboardingStatePage.WELCOME_PAGE -> {
                OnBoardingState.Welcome
            }
            shouldShowForegroundRationale() -> {
                OnBoardingState.ForegroundPermissionsRationale
            }
            shouldShowPhoneRationale() -> {
                onBoardingSettings.updatePage(
                    OnboardingStatePage.PHONE_PAGE
                )
                OnBoardingState.PhonePermissionRationale
            }
            shouldShowBackgroundRationale() -> {
                onBoardingSettings.updatePage(
                    OnboardingStatePage.BACKGROUND_PAGE
                )
                OnBoardingState.BackgroundPermissionRationale
            }
            consentManager.shouldShowBanner() -> {
                OnBoardingState.Banner
            }
            else -> {
                // Nothing is left to show, so the page is saved as COMPLETE_PAGE, which also makes
                // later foreground, phone and background checks fail.
                onBoardingSettings.updatePage(
                    OnboardingStatePage.COMPLETE_PAGE
                )
                OnBoardingState.OnBoardingCompleted
            }
        }
    }

    override fun processBackOut(requestCode: Int): OnBoardingState? {
        return rules.firstOrNull { it.applies(requestCode) }?.processBackOut()
    }

    override fun processRequestBackgroundTutorial(): OnBoardingState {
        return OnBoardingState.Banner
    }

    /**
     * Falls back to Banner both when no rule matches requestCode and when the matching rule
     * returns null.
     */
    override fun processPermissionResponse(requestCode: Int): OnBoardingState? {
        return rules.firstOrNull { it.applies(requestCode) }?.processPermissionResponse()
            ?: OnBoardingState.Banner
    }
}
