/*
 * Stores onboarding progress in SettingsDb under the keys from OnBoardingSettingsKt.
 */
package com.dranenor.mobile4.app.onboarding

import com.dranenor.mobile4.app.data.onboarding.LegacyOnboardingRepository
import com.dranenor.speedtestengine.SettingsDb

class OnBoardingSettingsImpl(
    private val settingsDb: SettingsDb,
    private val legacyOnboardingRepository: LegacyOnboardingRepository
) : OnBoardingSettings {

    /**
     * Onboarding counts as complete if either the stored flag or the legacy repository says so;
     * the legacy check runs only when the flag is false.
     */
    override fun isOnBoardingCompleted(): Boolean = settingsDb.safeGetBoolean(PREF_KEY_ONBOARDING_COMPLETE, false) || legacyOnboardingRepository.isLegacyOnboardingComplete()

    override fun markOnBoardingComplete() = settingsDb.setSettingBoolean(PREF_KEY_ONBOARDING_COMPLETE, true)

    override fun getCurrentPage(): OnboardingStatePage {
        val savedPage = settingsDb.getSettingString(PREF_KEY_CURRENT_PAGE, OnboardingStatePage.WELCOME_PAGE.name)
        // With no saved page, this returns WELCOME_PAGE; valueOf throws if the stored name no
        // longer exists.
        return OnboardingStatePage.valueOf(savedPage)
    }

    override fun updatePage(state: OnboardingStatePage) {
        settingsDb.setSettingString(PREF_KEY_CURRENT_PAGE, state.name)
    }
}
