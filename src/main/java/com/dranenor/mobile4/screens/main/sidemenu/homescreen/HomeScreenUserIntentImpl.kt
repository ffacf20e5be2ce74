/*
 * Applies a tab the user chose in settings. The tab is stored through HomeScreenManager with the
 * SETTINGS location option, and the matching analytics event is sent after that.
 */
package com.dranenor.mobile4.screens.main.sidemenu.homescreen

import com.dranenor.mobile4.app.homescreen.HomeScreenLocationOption
import com.dranenor.mobile4.app.homescreen.HomeScreenManager
import com.dranenor.mobile4.app.homescreen.HomeScreenTab
import com.dranenor.mobile4.screens.main.downdetector.dialogs.HomeScreenAnalytics

class HomeScreenUserIntentImpl(
    private val homeScreenManager: HomeScreenManager,
    private val analytics: HomeScreenAnalytics
) : HomeScreenUserIntent {

    override fun setHomeScreen(homeScreen: HomeScreenTab) {
        homeScreenManager.setHomeScreen(homeScreen, HomeScreenLocationOption.SETTINGS)
        // The when covers both HomeScreenTab values, so each choice sends exactly one event.
        when (homeScreen) {
            HomeScreenTab.SPEEDTEST -> analytics.sendHomeSelectSpeedtestSettings()
            HomeScreenTab.DOWNDETECTOR -> analytics.sendHomeSelectDowndetectorSettings()
        }
    }

}
