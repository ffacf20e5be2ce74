/*
 * Implements the interactor by returning HomeScreenManager's home-screen option stream as is, with
 * no mapping or caching.
 */
package com.dranenor.mobile4.screens.main.sidemenu.homescreen

import com.dranenor.mobile4.app.homescreen.HomeScreenManager
import com.dranenor.mobile4.app.homescreen.HomeScreenTab

import io.reactivex.Observable

class HomeScreenInteractorImpl(
    private val homeScreenManager: HomeScreenManager
) : HomeScreenInteractor {

    override fun observeHomeScreen(): Observable<HomeScreenTab> =
        homeScreenManager.observeHomeScreenOption()

}
