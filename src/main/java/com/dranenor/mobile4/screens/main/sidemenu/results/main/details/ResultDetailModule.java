/*
 * Dagger module for the result detail screen that builds its interactor, presenter,
 * user-confirmation prompt manager and prompt-feed handler. Every binding here carries the
 * fragment scope, so within a component that has that scope each object is created once.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.details;

import com.dranenor.framework.di.FragmentScope;
import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;
import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsPrompFeedHandler;
import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsPrompFeedHandlerImpl;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.ResultListModel;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtest.app.userprompt.InputTextConfirmationPromptManager;
import com.dranenor.speedtest.app.userprompt.RemovableUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager;

import dagger.Module;
import dagger.Provides;

@Module
public class ResultDetailModule {

  @Provides
  @FragmentScope
  ResultDetailInteractor provideResultDetailInteractor(UserPrefs userPrefs,
      ResultsManager resultsManager,
      ResultListModel resultListModel) {
    // Built directly from its three dependencies; with the scope there is one interactor per
    // component, and the presenter receives that instance.
    return new ResultDetailInteractor(userPrefs, resultsManager, resultListModel);
  }

  @Provides
  @FragmentScope
  ResultDetailPresenter provideResultDetailPresenter(
      ResultDetailInteractor interactor,
      UserConfirmationPromptManager userConfirmationPromptManager,
      FeedbackPromptManager feedbackPromptManager,
      SideMenuAnalyticsManager sideMenuAnalyticsManager,
      InputTextConfirmationPromptManager inputTextConfirmationPromptManager) {
    return new ResultDetailPresenter(interactor,
        userConfirmationPromptManager,
        feedbackPromptManager,
    sideMenuAnalyticsManager,
    inputTextConfirmationPromptManager);
  }

  /**
   * Both the presenter and the prompt-feed handler receive this manager; because it is scoped,
   * they share one instance per component.
   */
  @Provides
  @FragmentScope
  UserConfirmationPromptManager providesVideoDetailsPromptManager() {
    return new UserConfirmationPromptManager();
  }

  @Provides
  @FragmentScope
  ResultsPrompFeedHandler providesUserPromptRemover(
      UserConfirmationPromptManager userConfirmationPromptManager,
      RemovableUserPromptFeed removableUserPromptFeed){

    // Returns the implementation typed as the interface the fragment injects, pairing the
    // removable prompt feed with the scoped confirmation prompt manager.
    return new ResultsPrompFeedHandlerImpl(removableUserPromptFeed, userConfirmationPromptManager);
  }
}
