/*
 * Builds the ResultsPrompFeedHandler binding. Each get() fetches the confirmation manager, the
 * feedback manager and the removable feed from their providers and hands them, in that order, to
 * MainResultsModule. create wraps the constructor. The static provides method performs the module
 * call plus a null check for callers that already hold the three values.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main;

import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsPrompFeedHandler;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtest.app.userprompt.RemovableUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainResultsModule_ProvidesLifecycledPrompFeedHandlerFactory implements Factory<ResultsPrompFeedHandler> {
  private final MainResultsModule module;

  /**
   * Providers are stored rather than resolved, so the dependencies are looked up only when get()
   * runs.
   */
  private final Provider<UserConfirmationPromptManager> userConfirmationPromptManagerProvider;

  private final Provider<FeedbackPromptManager> feedbackPromptManagerProvider;

  private final Provider<RemovableUserPromptFeed> removableUserPromptFeedProvider;

  public MainResultsModule_ProvidesLifecycledPrompFeedHandlerFactory(MainResultsModule module,
      Provider<UserConfirmationPromptManager> userConfirmationPromptManagerProvider,
      Provider<FeedbackPromptManager> feedbackPromptManagerProvider,
      Provider<RemovableUserPromptFeed> removableUserPromptFeedProvider) {
    this.module = module;
    this.userConfirmationPromptManagerProvider = userConfirmationPromptManagerProvider;
    this.feedbackPromptManagerProvider = feedbackPromptManagerProvider;
    this.removableUserPromptFeedProvider = removableUserPromptFeedProvider;
  }

  @Override
  public ResultsPrompFeedHandler get() {
    // Arguments follow the module method's order: confirmation manager, feedback manager, then
    // removable feed.
    return providesLifecycledPrompFeedHandler(module, userConfirmationPromptManagerProvider.get(), feedbackPromptManagerProvider.get(), removableUserPromptFeedProvider.get());
  }

  public static MainResultsModule_ProvidesLifecycledPrompFeedHandlerFactory create(
      MainResultsModule module,
      Provider<UserConfirmationPromptManager> userConfirmationPromptManagerProvider,
      Provider<FeedbackPromptManager> feedbackPromptManagerProvider,
      Provider<RemovableUserPromptFeed> removableUserPromptFeedProvider) {
    return new MainResultsModule_ProvidesLifecycledPrompFeedHandlerFactory(module, userConfirmationPromptManagerProvider, feedbackPromptManagerProvider, removableUserPromptFeedProvider);
  }

  public static ResultsPrompFeedHandler providesLifecycledPrompFeedHandler(
      MainResultsModule instance,
      UserConfirmationPromptManager userConfirmationPromptManager,
      FeedbackPromptManager feedbackPromptManager, RemovableUserPromptFeed removableFeed) {
    // checkNotNullFromProvides throws if the module returns null, so injection never receives a
    // null handler.
    return Preconditions.checkNotNullFromProvides(instance.providesLifecycledPrompFeedHandler(userConfirmationPromptManager, feedbackPromptManager, removableFeed));
  }
}
