/*
 * Supplies the FeedbackPromptManager declared by VideoResultDetailModule and needs no other
 * dependencies. The get method forwards to the static providesVideoDetailsFeedbackPromptManager,
 * which rejects a null result from the module.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video.details;

import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoResultDetailModule_ProvidesVideoDetailsFeedbackPromptManagerFactory implements Factory<FeedbackPromptManager> {
  private final VideoResultDetailModule module;

  public VideoResultDetailModule_ProvidesVideoDetailsFeedbackPromptManagerFactory(
      VideoResultDetailModule module) {
    this.module = module;
  }

  public static VideoResultDetailModule_ProvidesVideoDetailsFeedbackPromptManagerFactory create(
      VideoResultDetailModule module) {
    return new VideoResultDetailModule_ProvidesVideoDetailsFeedbackPromptManagerFactory(module);
  }

  public static FeedbackPromptManager providesVideoDetailsFeedbackPromptManager(
      VideoResultDetailModule module) {
    return  Preconditions.checkNotNullFromProvides(module.providesVideoDetailsFeedbackPromptManager());
  }

  @Override
  public FeedbackPromptManager get() {
    // Nothing is cached here, so each call runs the module method again. Whether callers share one
    // instance depends on what that method returns.
    return providesVideoDetailsFeedbackPromptManager(module);
  }
}
