/*
 * Supplies the UserConfirmationPromptManager declared by VideoResultDetailModule and needs no
 * other dependencies. The get method forwards to the static providesVideoDetailsPromptManager,
 * which rejects a null module result.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video.details;

import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoResultDetailModule_ProvidesVideoDetailsPromptManagerFactory implements Factory<UserConfirmationPromptManager> {
  private final VideoResultDetailModule module;

  public VideoResultDetailModule_ProvidesVideoDetailsPromptManagerFactory(
      VideoResultDetailModule module) {
    this.module = module;
  }

  public static VideoResultDetailModule_ProvidesVideoDetailsPromptManagerFactory create(
      VideoResultDetailModule module) {
    return new VideoResultDetailModule_ProvidesVideoDetailsPromptManagerFactory(module);
  }

  public static UserConfirmationPromptManager providesVideoDetailsPromptManager(
      VideoResultDetailModule module) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than returning null to whoever injects this type.
    return  Preconditions.checkNotNullFromProvides(module.providesVideoDetailsPromptManager());
  }

  @Override
  public UserConfirmationPromptManager get() {
    // Holds no instance between calls, so each get reaches the module method again.
    return providesVideoDetailsPromptManager(module);
  }
}
