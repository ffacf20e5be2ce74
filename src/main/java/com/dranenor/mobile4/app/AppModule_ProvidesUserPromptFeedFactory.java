/*
 * Supplies a UserPromptFeed by passing a UserPromptFeed from its provider through
 * AppModule.providesUserPromptFeed. The input and output share a type, and the module decides what
 * is returned. A null result raises a NullPointerException.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.userprompt.UserPromptFeed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesUserPromptFeedFactory implements Factory<UserPromptFeed> {
  private final AppModule module;

  /**
   * Provider of the feed that the module receives as its argument.
   */
  private final Provider<UserPromptFeed> userPromptFeedProvider;

  public AppModule_ProvidesUserPromptFeedFactory(AppModule module,
      Provider<UserPromptFeed> userPromptFeedProvider) {
    this.module = module;
    this.userPromptFeedProvider = userPromptFeedProvider;
  }

  @Override
  public UserPromptFeed get() {
    // The incoming feed is resolved on each call before the module method runs.
    return providesUserPromptFeed(module, userPromptFeedProvider.get());
  }

  public static AppModule_ProvidesUserPromptFeedFactory create(AppModule module,
      Provider<UserPromptFeed> userPromptFeedProvider) {
    return new AppModule_ProvidesUserPromptFeedFactory(module, userPromptFeedProvider);
  }

  public static UserPromptFeed providesUserPromptFeed(AppModule instance,
      UserPromptFeed userPromptFeed) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserPromptFeed(userPromptFeed));
  }
}
