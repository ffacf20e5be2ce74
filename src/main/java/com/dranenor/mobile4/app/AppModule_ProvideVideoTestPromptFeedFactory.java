/*
 * Supplies the SilenceableUserPromptFeed produced by AppModule.provideVideoTestPromptFeed from a
 * FeedbackPromptManager resolved on each get.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtest.app.userprompt.SilenceableUserPromptFeed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Shares its SilenceableUserPromptFeed return type with the welcome prompt factory; the two differ
 * only in the module method they call and the manager they pass in.
 */
public final class AppModule_ProvideVideoTestPromptFeedFactory implements Factory<SilenceableUserPromptFeed> {
  private final AppModule module;

  /**
   * Queried for a FeedbackPromptManager on each get.
   */
  private final Provider<FeedbackPromptManager> feedbackPromptManagerProvider;

  public AppModule_ProvideVideoTestPromptFeedFactory(AppModule module,
      Provider<FeedbackPromptManager> feedbackPromptManagerProvider) {
    this.module = module;
    this.feedbackPromptManagerProvider = feedbackPromptManagerProvider;
  }

  public static AppModule_ProvideVideoTestPromptFeedFactory create(AppModule module,
      Provider<FeedbackPromptManager> feedbackPromptManagerProvider) {
    return new AppModule_ProvideVideoTestPromptFeedFactory(module, feedbackPromptManagerProvider);
  }

  public static SilenceableUserPromptFeed provideVideoTestPromptFeed(AppModule module,
      FeedbackPromptManager feedbackPromptManager) {
    // A null feed from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideVideoTestPromptFeed(feedbackPromptManager));
  }

  @Override
  public SilenceableUserPromptFeed get() {
    return provideVideoTestPromptFeed(module, feedbackPromptManagerProvider.get());
  }
}
