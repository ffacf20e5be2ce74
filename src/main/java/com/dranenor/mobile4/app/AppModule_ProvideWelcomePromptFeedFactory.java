/*
 * Supplies the SilenceableUserPromptFeed built by AppModule.provideWelcomePromptFeed from a
 * UserConfirmationPromptManager, fetched from its Provider whenever get runs.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.userprompt.SilenceableUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Its SilenceableUserPromptFeed return type matches the video test prompt factory, so only the
 * module method and its argument distinguish the two.
 */
public final class AppModule_ProvideWelcomePromptFeedFactory implements Factory<SilenceableUserPromptFeed> {
  private final AppModule module;

  /**
   * Holds a Provider of UserConfirmationPromptManager; the value it yields is passed to the module
   * as the only dependency.
   */
  private final Provider<UserConfirmationPromptManager> feedbackPromptManagerProvider;

  public AppModule_ProvideWelcomePromptFeedFactory(AppModule module,
      Provider<UserConfirmationPromptManager> feedbackPromptManagerProvider) {
    this.module = module;
    this.feedbackPromptManagerProvider = feedbackPromptManagerProvider;
  }

  public static AppModule_ProvideWelcomePromptFeedFactory create(AppModule module,
      Provider<UserConfirmationPromptManager> feedbackPromptManagerProvider) {
    return new AppModule_ProvideWelcomePromptFeedFactory(module, feedbackPromptManagerProvider);
  }

  public static SilenceableUserPromptFeed provideWelcomePromptFeed(AppModule module,
      UserConfirmationPromptManager feedbackPromptManager) {
    // Throws NullPointerException if the module returns null rather than a feed.
    return Preconditions.checkNotNullFromProvides(module.provideWelcomePromptFeed(feedbackPromptManager));
  }

  @Override
  public SilenceableUserPromptFeed get() {
    return provideWelcomePromptFeed(module, feedbackPromptManagerProvider.get());
  }
}
