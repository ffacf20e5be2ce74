/*
 * Builds a PromptFeedSilencer by passing the SilenceableUserPromptFeed from its provider to
 * Welcome.ActivityModule.providesPromptFeedSilencer. Each get() queries the provider again and
 * calls the module again, so the silencer acts on whichever feed instance the provider supplies at
 * that call.
 */
package com.dranenor.mobile4.screens.welcome;

import com.dranenor.speedtest.app.userprompt.PromptFeedSilencer;
import com.dranenor.speedtest.app.userprompt.SilenceableUserPromptFeed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class Welcome_ActivityModule_ProvidesPromptFeedSilencerFactory implements Factory<PromptFeedSilencer> {
  private final Welcome.ActivityModule module;

  private final Provider<SilenceableUserPromptFeed> welcomePromptFeedProvider;

  public Welcome_ActivityModule_ProvidesPromptFeedSilencerFactory(Welcome.ActivityModule module,
      Provider<SilenceableUserPromptFeed> welcomePromptFeedProvider) {
    this.module = module;
    this.welcomePromptFeedProvider = welcomePromptFeedProvider;
  }

  @Override
  public PromptFeedSilencer get() {
    // get() routes through the static helper, so the factory path and direct callers of that
    // helper apply the same null check.
    return providesPromptFeedSilencer(module, welcomePromptFeedProvider.get());
  }

  public static Welcome_ActivityModule_ProvidesPromptFeedSilencerFactory create(
      Welcome.ActivityModule module,
      Provider<SilenceableUserPromptFeed> welcomePromptFeedProvider) {
    return new Welcome_ActivityModule_ProvidesPromptFeedSilencerFactory(module, welcomePromptFeedProvider);
  }

  public static PromptFeedSilencer providesPromptFeedSilencer(Welcome.ActivityModule instance,
      SilenceableUserPromptFeed welcomePromptFeed) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPromptFeedSilencer(welcomePromptFeed));
  }
}
