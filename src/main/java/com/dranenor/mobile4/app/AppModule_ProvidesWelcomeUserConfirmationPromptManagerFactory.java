/*
 * Supplies a UserConfirmationPromptManager from
 * AppModule.providesWelcomeUserConfirmationPromptManager. The module method takes no arguments, so
 * get() just calls it and null-checks the result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The binding is the general UserConfirmationPromptManager type. The welcome-specific choice is
 * made only by which module method is called.
 */
public final class AppModule_ProvidesWelcomeUserConfirmationPromptManagerFactory implements Factory<UserConfirmationPromptManager> {
  private final AppModule module;

  public AppModule_ProvidesWelcomeUserConfirmationPromptManagerFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesWelcomeUserConfirmationPromptManagerFactory create(
      AppModule module) {
    return new AppModule_ProvidesWelcomeUserConfirmationPromptManagerFactory(module);
  }

  /**
   * With no dependencies, the static method and get() differ only in who supplies the module
   * instance.
   */
  public static UserConfirmationPromptManager providesWelcomeUserConfirmationPromptManager(
      AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesWelcomeUserConfirmationPromptManager());
  }

  /**
   * Calls the module on every get(); whether the same manager comes back depends on the module
   * method.
   */
  @Override
  public UserConfirmationPromptManager get() {
    return providesWelcomeUserConfirmationPromptManager(module);
  }
}
