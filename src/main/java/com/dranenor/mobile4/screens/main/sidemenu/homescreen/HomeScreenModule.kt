/*
 * Supplies the home-screen interactor, presenter and user intent to the fragment's subcomponent,
 * with one instance of each per subcomponent under FragmentScope. The interactor and the user
 * intent are both built on HomeScreenManager, and the presenter is built on the interactor
 * provided here.
 */
package com.dranenor.mobile4.screens.main.sidemenu.homescreen

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.app.homescreen.HomeScreenManager
import com.dranenor.mobile4.screens.main.downdetector.dialogs.HomeScreenAnalytics

import dagger.Module
import dagger.Provides

@Module
class HomeScreenModule {

    @FragmentScope
    @Provides
    fun providesHomeScreenInteractor(
        homeScreenManager: HomeScreenManager
    ): HomeScreenInteractor {
        return HomeScreenInteractorImpl(homeScreenManager)
    }

    @FragmentScope
    @Provides
    fun providesHomeScreenPresenter(
        homeScreenInteractor: HomeScreenInteractor
    ): HomeScreenPresenter {
        return HomeScreenPresenterImpl(homeScreenInteractor)
    }

    @FragmentScope
    @Provides
    fun providesHomeScreenUserIntent(
        homeScreenManager: HomeScreenManager,
        analytics: HomeScreenAnalytics
    ): HomeScreenUserIntent {
        return HomeScreenUserIntentImpl(homeScreenManager, analytics)
    }

}
