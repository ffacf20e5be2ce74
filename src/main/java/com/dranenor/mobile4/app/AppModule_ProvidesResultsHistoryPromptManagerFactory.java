/*
 * Supplies a FeedbackPromptManager from AppModule's providesResultsHistoryPromptManager. That
 * method takes no dependencies, so get() only forwards the stored module to the static helper,
 * which rejects a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesResultsHistoryPromptManagerFactory
  implements Factory<FeedbackPromptManager> {

  private final AppModule module;

  public AppModule_ProvidesResultsHistoryPromptManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FeedbackPromptManager get() {
    return providesResultsHistoryPromptManager(module);
  }

  public static AppModule_ProvidesResultsHistoryPromptManagerFactory create(AppModule module) {
    return new AppModule_ProvidesResultsHistoryPromptManagerFactory(module);
  }

  public static FeedbackPromptManager providesResultsHistoryPromptManager(AppModule instance) {
    // A null from the module becomes a NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.providesResultsHistoryPromptManager());
  }
}
