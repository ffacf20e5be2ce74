/*
 * Supplies a UserConfirmationPromptManager from AppModule with no injected inputs. Each get()
 * calls the module afresh, and a null result raises a NullPointerException.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesUserConfirmationPromptManagerFactory implements Factory<UserConfirmationPromptManager> {
  private final AppModule module;

  public AppModule_ProvidesUserConfirmationPromptManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserConfirmationPromptManager get() {
    // Result is whatever the module returns on this call; nothing is stored.
    return providesUserConfirmationPromptManager(module);
  }

  public static AppModule_ProvidesUserConfirmationPromptManagerFactory create(AppModule module) {
    return new AppModule_ProvidesUserConfirmationPromptManagerFactory(module);
  }

  public static UserConfirmationPromptManager providesUserConfirmationPromptManager(
      AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserConfirmationPromptManager());
  }
}
