/*
 * Supplies a UserConfirmationPromptManager from the module's providesVideoDetailsPromptManager,
 * which takes no dependencies, so the factory holds only the module.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.details;

import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultDetailModule_ProvidesVideoDetailsPromptManagerFactory implements Factory<UserConfirmationPromptManager> {
  private final ResultDetailModule module;

  public ResultDetailModule_ProvidesVideoDetailsPromptManagerFactory(ResultDetailModule module) {
    this.module = module;
  }

  @Override
  public UserConfirmationPromptManager get() {
    return providesVideoDetailsPromptManager(module);
  }

  public static ResultDetailModule_ProvidesVideoDetailsPromptManagerFactory create(
      ResultDetailModule module) {
    return new ResultDetailModule_ProvidesVideoDetailsPromptManagerFactory(module);
  }

  public static UserConfirmationPromptManager providesVideoDetailsPromptManager(
      ResultDetailModule instance) {
    // A null return from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesVideoDetailsPromptManager());
  }
}
