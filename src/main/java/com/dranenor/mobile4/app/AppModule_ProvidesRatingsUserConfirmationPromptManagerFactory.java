/*
 * Supplies a UserConfirmationPromptManager by calling the AppModule's no-argument
 * providesRatingsUserConfirmationPromptManager. Any request for UserConfirmationPromptManager that
 * is routed to this factory gets the module's ratings-specific instance, created again on each get
 * call.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesRatingsUserConfirmationPromptManagerFactory implements Factory<UserConfirmationPromptManager> {
  private final AppModule module;

  public AppModule_ProvidesRatingsUserConfirmationPromptManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserConfirmationPromptManager get() {
    return providesRatingsUserConfirmationPromptManager(module);
  }

  public static AppModule_ProvidesRatingsUserConfirmationPromptManagerFactory create(
      AppModule module) {
    return new AppModule_ProvidesRatingsUserConfirmationPromptManagerFactory(module);
  }

  public static UserConfirmationPromptManager providesRatingsUserConfirmationPromptManager(
      AppModule instance) {
    // A null from the module becomes a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesRatingsUserConfirmationPromptManager());
  }
}
