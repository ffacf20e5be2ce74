/*
 * Supplies UserConfirmationPromptManager from
 * AppModule.providesAccountUserConfirmationPromptManager, which takes no dependencies; the welcome
 * prompt feed factory in this package takes this type through a Provider.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAccountUserConfirmationPromptManagerFactory implements Factory<UserConfirmationPromptManager> {
  private final AppModule module;

  public AppModule_ProvidesAccountUserConfirmationPromptManagerFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesAccountUserConfirmationPromptManagerFactory create(
      AppModule module) {
    return new AppModule_ProvidesAccountUserConfirmationPromptManagerFactory(module);
  }

  public static UserConfirmationPromptManager providesAccountUserConfirmationPromptManager(
      AppModule module) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesAccountUserConfirmationPromptManager());
  }

  /**
   * Each call asks the module for a manager again.
   */
  @Override
  public UserConfirmationPromptManager get() {
    return providesAccountUserConfirmationPromptManager(module);
  }
}
