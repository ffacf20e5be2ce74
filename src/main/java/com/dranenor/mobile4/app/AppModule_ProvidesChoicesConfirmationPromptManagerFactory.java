/*
 * Supplies a ChoicesConfirmationPromptManager straight from AppModule, with no dependencies. The
 * same instance type is also fed into the composite prompt feed factory, which takes it as one of
 * its inputs.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.userprompt.ChoicesConfirmationPromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesChoicesConfirmationPromptManagerFactory implements Factory<ChoicesConfirmationPromptManager> {
  private final AppModule module;

  public AppModule_ProvidesChoicesConfirmationPromptManagerFactory(final AppModule module) {
    this.module = module;
  }

  @Override
  public ChoicesConfirmationPromptManager get() {
    // The module runs each time get() is called, because this factory caches nothing.
    return providesChoicesConfirmationPromptManager(module);
  }

  public static AppModule_ProvidesChoicesConfirmationPromptManagerFactory create(AppModule module) {
    return new AppModule_ProvidesChoicesConfirmationPromptManagerFactory(module);
  }

  public static ChoicesConfirmationPromptManager providesChoicesConfirmationPromptManager(
      AppModule instance) {
    // A null from the module becomes a NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.providesChoicesConfirmationPromptManager());
  }
}
