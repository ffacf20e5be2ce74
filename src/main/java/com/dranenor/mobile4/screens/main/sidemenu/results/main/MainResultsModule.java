/*
 * Binds the results screen's presenter, interactor, user-intent handler and prompt feed handler,
 * each cached once per fragment scope. The presenter is built on the interactor from this same
 * module. Both the user-intent and the prompt feed bindings request prompt managers qualified by
 * the same @Named values.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main;

import com.dranenor.framework.di.FragmentScope;
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager;
import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsPrompFeedHandler;
import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsPrompFeedHandlerImpl;
import com.dranenor.speedtest.app.userprompt.CompositeUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtest.app.userprompt.RemovableUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;
import com.dranenor.speedtest.app.userprompt.UserPromptFeed;
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager;

import dagger.Module;
import dagger.Provides;

import java.util.Arrays;

import javax.inject.Named;

@Module
public class MainResultsModule {

    @Provides
    @FragmentScope
    MainResultsPresenter providesMainResultsPresenter(MainResultsInteractor mainResultsInteractor) {
        return new MainResultsPresenterImpl(mainResultsInteractor);
    }

    @Provides
    @FragmentScope
    MainResultsInteractor providesMainResultsInteractor(ResultsManager resultsManager, AccountSignInManager accountSignInManager) {
        return new MainResultsInteractorImpl(resultsManager, accountSignInManager);
    }

    @Provides
    @FragmentScope
    MainResultsUserIntent providesMainResultsUserIntent(
            ResultsManager resultsManager,
            @Named("resultsHistoryUserConfirmationPromptManager")
            UserConfirmationPromptManager userAcknowledgePrompt,
            @Named("resultsHistoryPromptManager") FeedbackPromptManager feedbackPromptManager,
            SideMenuAnalyticsManager sideMenuAnalyticsManager,
            ResultListModel resultListModel) {
        return new MainResultsUserIntentImpl(resultsManager, userAcknowledgePrompt,
                feedbackPromptManager, sideMenuAnalyticsManager, resultListModel);
    }

    @Provides
    @FragmentScope
    ResultsPrompFeedHandler providesLifecycledPrompFeedHandler(
            @Named("resultsHistoryUserConfirmationPromptManager")
            UserConfirmationPromptManager userConfirmationPromptManager,
            @Named("resultsHistoryPromptManager") FeedbackPromptManager feedbackPromptManager,
            RemovableUserPromptFeed removableFeed) {
        // Merges the confirmation and feedback managers into one feed, in that list order. The
        // explicit type argument makes the list a List<UserPromptFeed> even though the two
        // elements are different types.
        final CompositeUserPromptFeed compositeFeed = new CompositeUserPromptFeed(
                Arrays.<UserPromptFeed>asList(
                        userConfirmationPromptManager,
                        feedbackPromptManager
                )
        );
        // The handler gets the removable feed and the composite feed as separate arguments.
        return new ResultsPrompFeedHandlerImpl(
                removableFeed,
                compositeFeed
        );
    }
}
