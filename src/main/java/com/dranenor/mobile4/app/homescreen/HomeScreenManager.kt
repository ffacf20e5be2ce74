package com.dranenor.mobile4.app.homescreen

import io.reactivex.u

interface HomeScreenManager {

    fun initialize()

    fun getHomeScreenOption(): HomeScreenTab

    /**
     * Emits the tab passed to setHomeScreen.
     */
    fun observeHomeScreenOption(): u<HomeScreenTab>

    /**
     * Records the source of the change along with the tab itself.
     */
    fun setHomeScreen(homeScreenOption: HomeScreenTab, locationOption: HomeScreenLocationOption)

    fun setDowndetectorMiniOnboardingShown()

    fun shouldShowDowndetectorMiniOnboarding(): Boolean
}
