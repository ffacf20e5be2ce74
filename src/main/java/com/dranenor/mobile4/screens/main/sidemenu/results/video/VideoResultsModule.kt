/*
 * Supplies the interactor, presenter and user intents for one fragment. Because of @FragmentScope,
 * each binding is created once per subcomponent. As a result, the presenter receives the same
 * interactor instance that this module provides elsewhere.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class VideoResultsModule {

    @Provides
    @FragmentScope
    fun providesVideoResultsInteractor(
        resultsManager: ResultsManager
    ): VideoResultsInteractor = VideoResultsInteractorImpl(resultsManager)

    @Provides
    @FragmentScope
    fun providesVideoResultsPresenter(videoResultsInteractor: VideoResultsInteractor): VideoResultsPresenter {
        return VideoResultsPresenterImpl(videoResultsInteractor)
    }

    @Provides
    @FragmentScope
    fun providesVideoResultsUserIntents(
        resultsManager: ResultsManager,
        sideMenu: SideMenu,
        @Named("resultsHistoryUserConfirmationPromptManager")
        userConfirmationPromptManager: UserConfirmationPromptManager
    ): VideoResultsUserIntents {
        return VideoResultsUserIntentsImpl(resultsManager, sideMenu, userConfirmationPromptManager)
    }
}
