/*
 * Contract for choosing the app's home tab: read it once or as a stream, change it along with its
 * source, and track the mini-onboarding flag.
 */
package com.dranenor.mobile4.app.homescreen

import io.reactivex.Observable

interface HomeScreenManager {

    fun initialize()

    fun getHomeScreenOption(): HomeScreenTab

    fun observeHomeScreenOption(): Observable<HomeScreenTab>

    fun setHomeScreen(homeScreenOption: HomeScreenTab, locationOption: HomeScreenLocationOption)

    fun setDowndetectorMiniOnboardingShown()

    fun shouldShowDowndetectorMiniOnboarding(): Boolean
}
