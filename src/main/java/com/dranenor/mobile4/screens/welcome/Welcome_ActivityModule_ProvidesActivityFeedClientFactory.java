/*
 * Supplies an ActivityFeedClient by taking a UserPromptFeed and a PromptViewFactory from their
 * providers and handing both to Welcome.ActivityModule.providesActivityFeedClient. Nothing is
 * cached here: each get() asks both providers again and calls the module method again, so whether
 * callers share one client depends on whatever wraps this factory.
 */
package com.dranenor.mobile4.screens.welcome;

import com.dranenor.speedtest.app.userprompt.ActivityFeedClient;
import com.dranenor.speedtest.app.userprompt.UserPromptFeed;
import com.dranenor.speedtest.app.userprompt.view.PromptViewFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class Welcome_ActivityModule_ProvidesActivityFeedClientFactory implements Factory<ActivityFeedClient> {
  private final Welcome.ActivityModule module;

  private final Provider<UserPromptFeed> feedProvider;

  private final Provider<PromptViewFactory> viewFactoryProvider;

  public Welcome_ActivityModule_ProvidesActivityFeedClientFactory(Welcome.ActivityModule module,
      Provider<UserPromptFeed> feedProvider, Provider<PromptViewFactory> viewFactoryProvider) {
    this.module = module;
    this.feedProvider = feedProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  @Override
  public ActivityFeedClient get() {
    // Both providers are resolved on every call, the feed first.
    return providesActivityFeedClient(module, feedProvider.get(), viewFactoryProvider.get());
  }

  public static Welcome_ActivityModule_ProvidesActivityFeedClientFactory create(
      Welcome.ActivityModule module, Provider<UserPromptFeed> feedProvider,
      Provider<PromptViewFactory> viewFactoryProvider) {
    return new Welcome_ActivityModule_ProvidesActivityFeedClientFactory(module, feedProvider, viewFactoryProvider);
  }

  public static ActivityFeedClient providesActivityFeedClient(Welcome.ActivityModule instance,
      UserPromptFeed feed, PromptViewFactory viewFactory) {
    // A null result from the module throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesActivityFeedClient(feed, viewFactory));
  }
}
