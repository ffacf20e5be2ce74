package com.dranenor.mobile4.screens.main.sidemenu.results.video.details;

import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsPrompFeedHandler;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtest.app.userprompt.RemovableUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * Supplies the ResultsPrompFeedHandler for the video result detail screen by delegating to the
 * module. It holds providers rather than instances, so each dependency is looked up only when
 * get() runs.
 */
public final class VideoResultDetailModule_ProvidesUserPromptRemoverFactory implements c<ResultsPrompFeedHandler> {
  private final VideoResultDetailModule module;

  private final b<UserConfirmationPromptManager> userAcknowledgePromptProvider;

  private final b<FeedbackPromptManager> feedbackPromptManagerProvider;

  private final b<RemovableUserPromptFeed> removableUserPromptFeedProvider;

  public VideoResultDetailModule_ProvidesUserPromptRemoverFactory(
      VideoResultDetailModule module,
      b<UserConfirmationPromptManager> userAcknowledgePromptProvider,
      b<FeedbackPromptManager> feedbackPromptManagerProvider,
      b<RemovableUserPromptFeed> removableUserPromptFeedProvider) {
    this.module = module;
    this.userAcknowledgePromptProvider = userAcknowledgePromptProvider;
    this.feedbackPromptManagerProvider = feedbackPromptManagerProvider;
    this.removableUserPromptFeedProvider = removableUserPromptFeedProvider;
  }

  public static VideoResultDetailModule_ProvidesUserPromptRemoverFactory create(
      VideoResultDetailModule module,
      b<UserConfirmationPromptManager> userAcknowledgePromptProvider,
      b<FeedbackPromptManager> feedbackPromptManagerProvider,
      b<RemovableUserPromptFeed> removableUserPromptFeedProvider) {
    return new VideoResultDetailModule_ProvidesUserPromptRemoverFactory(module, userAcknowledgePromptProvider, feedbackPromptManagerProvider, removableUserPromptFeedProvider);
  }

  /**
   * Static entry point for callers that already hold the three instances and need no providers.
   * The module's result passes through e.e before it is returned.
   */
  public static ResultsPrompFeedHandler providesUserPromptRemover(
      VideoResultDetailModule module,
      UserConfirmationPromptManager promptDismisser,
      FeedbackPromptManager feedbackPromptManager,
      RemovableUserPromptFeed reportingPromptFeed) {
    return  e.e(module.providesUserPromptRemover(promptDismisser, feedbackPromptManager, reportingPromptFeed));
  }

  @Override
  public ResultsPrompFeedHandler get() {
    // Every call asks all three providers again, left to right, and asks the module again. Nothing
    // is cached here.
    return providesUserPromptRemover(module, userAcknowledgePromptProvider.get(), feedbackPromptManagerProvider.get(), removableUserPromptFeedProvider.get());
  }
}
