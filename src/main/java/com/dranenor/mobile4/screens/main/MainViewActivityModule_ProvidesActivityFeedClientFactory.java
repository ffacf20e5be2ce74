/*
 * Builds the ActivityFeedClient binding. get() first pulls a UserPromptFeed and then a
 * PromptViewFactory from their providers, and passes both to the module's
 * providesActivityFeedClient through the static helper. The helper rejects a null result. The
 * PromptViewFactory it receives is the type produced by the PromptViewFactory factory further
 * down, which in turn needs a FragmentActivity.
 */
package com.dranenor.mobile4.screens.main;

import com.dranenor.speedtest.app.userprompt.ActivityFeedClient;
import com.dranenor.speedtest.app.userprompt.UserPromptFeed;
import com.dranenor.speedtest.app.userprompt.view.PromptViewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewActivityModule_ProvidesActivityFeedClientFactory
    implements Factory<ActivityFeedClient> {
  private final MainViewActivityModule module;

  private final Provider<UserPromptFeed> feedProvider;

  private final Provider<PromptViewFactory> viewFactoryProvider;

  public MainViewActivityModule_ProvidesActivityFeedClientFactory(
      MainViewActivityModule module,
      Provider<UserPromptFeed> feedProvider,
      Provider<PromptViewFactory> viewFactoryProvider) {
    this.module = module;
    this.feedProvider = feedProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  @Override
  public ActivityFeedClient get() {
    // Both dependencies are fetched anew on every get(), in the order feed then view factory,
    // before the module method runs; scoping, if any, has to come from the provider objects passed
    // in.
    return providesActivityFeedClient(module, feedProvider.get(), viewFactoryProvider.get());
  }

  public static MainViewActivityModule_ProvidesActivityFeedClientFactory create(
      MainViewActivityModule module,
      Provider<UserPromptFeed> feedProvider,
      Provider<PromptViewFactory> viewFactoryProvider) {
    return new MainViewActivityModule_ProvidesActivityFeedClientFactory(
        module, feedProvider, viewFactoryProvider);
  }

  public static ActivityFeedClient providesActivityFeedClient(
      MainViewActivityModule instance, UserPromptFeed feed, PromptViewFactory viewFactory) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.providesActivityFeedClient(feed, viewFactory));
  }
}
