/*
 * Dagger module that wires the video result details screen, with each binding fragment-scoped. The
 * presenter wraps the interactor, which is built from the results manager, the side menu analytics
 * manager and the share-intent manager. The same UserConfirmationPromptManager instance reaches
 * both the user intent, which uses it, and the prompt feed handler, which feeds it. The named
 * FeedbackPromptManager feeds that handler too. The navigator wraps the shared
 * FragmentStackNavigator.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video.details

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager
import com.dranenor.mobile4.screens.main.navigation.FragmentStackNavigator
import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsPrompFeedHandler
import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsPrompFeedHandlerImpl
import com.dranenor.speedtest.app.userprompt.CompositeUserPromptFeed
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager
import com.dranenor.speedtest.app.userprompt.RemovableUserPromptFeed
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager
import com.dranenor.speedtest.video.VideoResultShareIntentManager
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class VideoResultDetailModule {

    /**
     * FragmentScope gives one presenter per fragment component, so the view and any other injected
     * consumer share it.
     */
    @FragmentScope
    @Provides
    fun providesVideoResultDetailsPresenter(
        interactor: VideoResultDetailsInteractor
    ): VideoResultDetailsPresenter {
        return VideoResultDetailsPresenterImpl(interactor)
    }

    @FragmentScope
    @Provides
    fun providesVideoResultDetailsInteractor(
        resultsManager: ResultsManager,
        sideMenuAnalyticsManager: SideMenuAnalyticsManager,
        videoResultShareIntentManager: VideoResultShareIntentManager
    ): VideoResultDetailsInteractor {
        return VideoResultDetailsInteractorImpl(
            resultsManager,
            sideMenuAnalyticsManager,
            videoResultShareIntentManager
        )
    }

    /**
     * Being scoped matters here, because the instance handed to the user intent must be the same
     * one that the prompt feed handler reads.
     */
    @FragmentScope
    @Provides
    fun providesVideoDetailsPromptManager() = UserConfirmationPromptManager()

    /**
     * The name qualifier separates this FeedbackPromptManager from other bindings of the same
     * type. Any consumer must ask with the same name, as providesUserPromptRemover does.
     */
    @FragmentScope
    @Provides
    @Named("videoDetailsFeedbackPromptManager")
    fun providesVideoDetailsFeedbackPromptManager() = FeedbackPromptManager()

    @FragmentScope
    @Provides
    fun providesVideoResultDetailsUserIntent(
        resultsManager: ResultsManager,
        userAcknowledgePrompt: UserConfirmationPromptManager,
        fragmentStackNavigator: VideoResultDetailsNavigator,
        videoResultShareIntentManager: VideoResultShareIntentManager
    ): VideoResultDetailsUserIntent {
        return VideoResultDetailsUserIntentImpl(
            resultsManager,
            userAcknowledgePrompt,
            fragmentStackNavigator,
            videoResultShareIntentManager
        )
    }

    /**
     * Wraps the general FragmentStackNavigator in a navigator for the details screen, which the
     * user intent binding receives.
     */
    @FragmentScope
    @Provides
    fun providesVideoResultDetailsNavigator(
        fragmentStackNavigator: FragmentStackNavigator
    ): VideoResultDetailsNavigator = VideoResultDetailsNavigator(fragmentStackNavigator)

    /**
     * Combines the confirmation and feedback prompt managers into one CompositeUserPromptFeed.
     * That composite is handed, with the removable feed, to the handler, so prompts from both
     * managers flow through a single feed.
     */
    @FragmentScope
    @Provides
    fun providesUserPromptRemover(
        userAcknowledgePrompt: UserConfirmationPromptManager,
        @Named("videoDetailsFeedbackPromptManager") feedbackPromptManager: FeedbackPromptManager,
        removableUserPromptFeed: RemovableUserPromptFeed
    ): ResultsPrompFeedHandler = ResultsPrompFeedHandlerImpl(
        removableUserPromptFeed,
        CompositeUserPromptFeed(listOf(userAcknowledgePrompt, feedbackPromptManager))
    )
}
