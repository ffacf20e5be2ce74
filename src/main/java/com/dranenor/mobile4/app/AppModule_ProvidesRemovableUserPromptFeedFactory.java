/*
 * Supplies a RemovableUserPromptFeed by delegating to the AppModule's no-argument
 * providesRemovableUserPromptFeed; the module is called again on every get call, and this class
 * stores nothing else.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.userprompt.RemovableUserPromptFeed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesRemovableUserPromptFeedFactory implements Factory<RemovableUserPromptFeed> {
  private final AppModule module;

  public AppModule_ProvidesRemovableUserPromptFeedFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RemovableUserPromptFeed get() {
    return providesRemovableUserPromptFeed(module);
  }

  public static AppModule_ProvidesRemovableUserPromptFeedFactory create(AppModule module) {
    return new AppModule_ProvidesRemovableUserPromptFeedFactory(module);
  }

  public static RemovableUserPromptFeed providesRemovableUserPromptFeed(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRemovableUserPromptFeed());
  }
}
