/*
 * Supplies a ResultsPrompFeedHandler by passing three prompt-related dependencies to
 * VideoResultDetailModule.providesUserPromptRemover. The get method resolves the three held
 * providers and hands their values to the static providesUserPromptRemover, so both entry points
 * share one null check on the module's result. The module and providers are fixed at construction.
 * Nothing is cached, so every get call asks the module again and fetches each dependency anew.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video.details;

import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsPrompFeedHandler;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtest.app.userprompt.RemovableUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoResultDetailModule_ProvidesUserPromptRemoverFactory implements Factory<ResultsPrompFeedHandler> {
  private final VideoResultDetailModule module;

  /**
   * Its value becomes the promptDismisser argument of the module method, and
   * removableUserPromptFeedProvider likewise supplies the reportingPromptFeed argument.
   */
  private final Provider<UserConfirmationPromptManager> userAcknowledgePromptProvider;

  private final Provider<FeedbackPromptManager> feedbackPromptManagerProvider;

  private final Provider<RemovableUserPromptFeed> removableUserPromptFeedProvider;

  public VideoResultDetailModule_ProvidesUserPromptRemoverFactory(
      VideoResultDetailModule module,
      Provider<UserConfirmationPromptManager> userAcknowledgePromptProvider,
      Provider<FeedbackPromptManager> feedbackPromptManagerProvider,
      Provider<RemovableUserPromptFeed> removableUserPromptFeedProvider) {
    this.module = module;
    this.userAcknowledgePromptProvider = userAcknowledgePromptProvider;
    this.feedbackPromptManagerProvider = feedbackPromptManagerProvider;
    this.removableUserPromptFeedProvider = removableUserPromptFeedProvider;
  }

  /**
   * Same as calling the constructor: it resolves no provider, so no dependency is built until get
   * runs.
   */
  public static VideoResultDetailModule_ProvidesUserPromptRemoverFactory create(
      VideoResultDetailModule module,
      Provider<UserConfirmationPromptManager> userAcknowledgePromptProvider,
      Provider<FeedbackPromptManager> feedbackPromptManagerProvider,
      Provider<RemovableUserPromptFeed> removableUserPromptFeedProvider) {
    return new VideoResultDetailModule_ProvidesUserPromptRemoverFactory(module, userAcknowledgePromptProvider, feedbackPromptManagerProvider, removableUserPromptFeedProvider);
  }

  /**
   * Static entry point for callers that already hold the three instances and need no providers.
   * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ResultsPrompFeedHandler providesUserPromptRemover(
      VideoResultDetailModule module,
      UserConfirmationPromptManager promptDismisser,
      FeedbackPromptManager feedbackPromptManager,
      RemovableUserPromptFeed reportingPromptFeed) {
    return  Preconditions.checkNotNullFromProvides(module.providesUserPromptRemover(promptDismisser, feedbackPromptManager, reportingPromptFeed));
  }

  @Override
  public ResultsPrompFeedHandler get() {
    // Provider values are fetched left to right: confirmation manager, then feedback manager, then
    // removable feed. An exception from an earlier provider means the later ones are never called.
    // A null returned by the module surfaces here as a NullPointerException from the precondition
    // check.
    return providesUserPromptRemover(module, userAcknowledgePromptProvider.get(), feedbackPromptManagerProvider.get(), removableUserPromptFeedProvider.get());
  }
}
