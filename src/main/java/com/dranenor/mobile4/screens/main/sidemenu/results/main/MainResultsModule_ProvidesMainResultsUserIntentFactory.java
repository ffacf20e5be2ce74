/*
 * Supplies MainResultsUserIntent by resolving five providers on each get(): the results manager,
 * the confirmation prompt manager, the feedback prompt manager, the side-menu analytics manager
 * and the result list model. It then calls MainResultsModule with them in that order. The factory
 * holds no instance of its own, so each call repeats the module call. create wraps the
 * constructor, and the static provides method lets a caller that holds all five values build the
 * result directly.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main;

import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainResultsModule_ProvidesMainResultsUserIntentFactory implements Factory<MainResultsUserIntent> {
  private final MainResultsModule module;

  private final Provider<ResultsManager> resultsManagerProvider;

  private final Provider<UserConfirmationPromptManager> userAcknowledgePromptProvider;

  private final Provider<FeedbackPromptManager> feedbackPromptManagerProvider;

  private final Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider;

  private final Provider<ResultListModel> resultListModelProvider;

  /**
   * Only stores the module and the providers. The objects behind them are obtained only when get()
   * runs.
   */
  public MainResultsModule_ProvidesMainResultsUserIntentFactory(MainResultsModule module,
      Provider<ResultsManager> resultsManagerProvider,
      Provider<UserConfirmationPromptManager> userAcknowledgePromptProvider,
      Provider<FeedbackPromptManager> feedbackPromptManagerProvider,
      Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider,
      Provider<ResultListModel> resultListModelProvider) {
    this.module = module;
    this.resultsManagerProvider = resultsManagerProvider;
    this.userAcknowledgePromptProvider = userAcknowledgePromptProvider;
    this.feedbackPromptManagerProvider = feedbackPromptManagerProvider;
    this.sideMenuAnalyticsManagerProvider = sideMenuAnalyticsManagerProvider;
    this.resultListModelProvider = resultListModelProvider;
  }

  @Override
  public MainResultsUserIntent get() {
    // Each provider's get() runs once per call, in parameter order, before the module method is
    // invoked.
    return providesMainResultsUserIntent(module, resultsManagerProvider.get(), userAcknowledgePromptProvider.get(), feedbackPromptManagerProvider.get(), sideMenuAnalyticsManagerProvider.get(), resultListModelProvider.get());
  }

  public static MainResultsModule_ProvidesMainResultsUserIntentFactory create(
      MainResultsModule module, Provider<ResultsManager> resultsManagerProvider,
      Provider<UserConfirmationPromptManager> userAcknowledgePromptProvider,
      Provider<FeedbackPromptManager> feedbackPromptManagerProvider,
      Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider,
      Provider<ResultListModel> resultListModelProvider) {
    // Equivalent to calling the constructor with the same six arguments.
    return new MainResultsModule_ProvidesMainResultsUserIntentFactory(module, resultsManagerProvider, userAcknowledgePromptProvider, feedbackPromptManagerProvider, sideMenuAnalyticsManagerProvider, resultListModelProvider);
  }

  public static MainResultsUserIntent providesMainResultsUserIntent(MainResultsModule instance,
      ResultsManager resultsManager, UserConfirmationPromptManager userAcknowledgePrompt,
      FeedbackPromptManager feedbackPromptManager,
      SideMenuAnalyticsManager sideMenuAnalyticsManager, ResultListModel resultListModel) {
    // checkNotNullFromProvides throws if the module returns null, so a null user-intent handler
    // never reaches the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providesMainResultsUserIntent(resultsManager, userAcknowledgePrompt, feedbackPromptManager, sideMenuAnalyticsManager, resultListModel));
  }
}
