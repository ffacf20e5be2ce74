/*
 * Supplies UserPromptFeed by handing a CompositeUserPromptFeed to AppModule.provideUserPromptFeed,
 * whose return value is what this factory yields.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.userprompt.CompositeUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.UserPromptFeed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserPromptFeedFactory implements Factory<UserPromptFeed> {
  private final AppModule module;

  /**
   * Source of the composite feed; queried once per get call.
   */
  private final Provider<CompositeUserPromptFeed> feedProvider;

  public AppModule_ProvideUserPromptFeedFactory(AppModule module,
      Provider<CompositeUserPromptFeed> feedProvider) {
    this.module = module;
    this.feedProvider = feedProvider;
  }

  public static AppModule_ProvideUserPromptFeedFactory create(AppModule module,
      Provider<CompositeUserPromptFeed> feedProvider) {
    return new AppModule_ProvideUserPromptFeedFactory(module, feedProvider);
  }

  public static UserPromptFeed provideUserPromptFeed(AppModule module,
      CompositeUserPromptFeed feed) {
    // What gets injected is the module's return value, not the composite passed in; a null from
    // the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUserPromptFeed(feed));
  }

  @Override
  public UserPromptFeed get() {
    return provideUserPromptFeed(module, feedProvider.get());
  }
}
