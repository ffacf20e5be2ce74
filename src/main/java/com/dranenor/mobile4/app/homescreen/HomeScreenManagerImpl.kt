/*
 * Keeps the selected home tab in a BehaviorSubject seeded from SettingsDb at construction, so
 * readers and new observers get the current tab at once. setHomeScreen is the single write path:
 * it pushes the tab to observers, then saves both the tab and its source by enum name. initialize
 * subscribes to install-referrer status, so a matching referrer switches the tab through that same
 * path.
 */
package com.dranenor.mobile4.app.homescreen

import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.screens.main.InstallReferrerManager
import com.dranenor.mobile4.screens.main.InstallReferrerStatus
import com.dranenor.speedtestengine.SettingsDb

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable

class HomeScreenManagerImpl(
    private val settingsDb: SettingsDb,
    private val installReferrerManager: InstallReferrerManager
) : HomeScreenManager {

    /**
     * Seeded while the object is being built, so settingsDb must be readable before then; every
     * later change goes through setHomeScreen.
     */
    private val subject = BehaviorSubject.createDefault(getSavedOrDefaultHomeScreen())

    private fun getSavedOrDefaultHomeScreen(): HomeScreenTab {
        // valueOf throws if the stored string is not a current HomeScreenTab name, for example
        // after a constant is renamed.
        val savedHomeScreen = settingsDb.safeGetString(PREF_KEY_HOME_SCREEN_OPTION, HomeScreenTab.SPEEDTEST.name)
        return HomeScreenTab.valueOf(savedHomeScreen)
    }

    /**
     * Falls back to SPEEDTEST when subject.value is null.
     */
    override fun getHomeScreenOption() = subject.value ?: HomeScreenTab.SPEEDTEST

    override fun initialize() {
        installReferrerManager.observeInstallReferrerStatus()
            .subscribeWith(
                alarmingObserverOf {
                    // Only DOWN_DETECTOR and SPEED change the tab; any other status is ignored.
                    when {
                        it === InstallReferrerStatus.DOWN_DETECTOR -> setHomeScreen(
                            HomeScreenTab.DOWNDETECTOR,
                            HomeScreenLocationOption.INSTALL_REFERRER
                        )
                        it === InstallReferrerStatus.SPEED -> setHomeScreen(
                            HomeScreenTab.SPEEDTEST,
                            HomeScreenLocationOption.INSTALL_REFERRER
                        )
                    }
                }
            )
            .nop("App Scoped")
    }

    override fun observeHomeScreenOption(): Observable<HomeScreenTab> = subject

    override fun setHomeScreen(homeScreenOption: HomeScreenTab, locationOption: HomeScreenLocationOption) {
        // Emitting first means observers already see the new tab even if one of the following
        // writes throws.
        subject.onNext(homeScreenOption)
        settingsDb.setSettingString(PREF_KEY_HOME_SCREEN_OPTION, homeScreenOption.name)
        settingsDb.setSettingString(PREF_KEY_HOME_SCREEN_LOCATION_OPTION, locationOption.name)
    }

    override fun setDowndetectorMiniOnboardingShown() {
        settingsDb.setSettingBoolean(PREF_KEY_DOWNDETECTOR_MINI_ONBOARDING_SHOWN, true)
    }

    override fun shouldShowDowndetectorMiniOnboarding() = false

    companion object {
        const val PREF_KEY_HOME_SCREEN_OPTION = "home_screen_option:String"
        const val PREF_KEY_HOME_SCREEN_LOCATION_OPTION = "home_screen_location_option:String"
        const val PREF_KEY_DOWNDETECTOR_MINI_ONBOARDING_SHOWN = "downdetector_mini_onboarding_shown:Boolean"
    }
}
