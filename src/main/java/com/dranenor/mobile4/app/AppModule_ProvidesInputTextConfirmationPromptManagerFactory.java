/*
 * Supplies an InputTextConfirmationPromptManager from
 * AppModule.providesInputTextConfirmationPromptManager, which needs no injected inputs. A null
 * from the module raises NullPointerException instead of being returned.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.userprompt.InputTextConfirmationPromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesInputTextConfirmationPromptManagerFactory
    implements Factory<InputTextConfirmationPromptManager> {
  private final AppModule module;

  public AppModule_ProvidesInputTextConfirmationPromptManagerFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesInputTextConfirmationPromptManagerFactory create(
      AppModule module) {
    return new AppModule_ProvidesInputTextConfirmationPromptManagerFactory(module);
  }

  /**
   * Static path usable without a factory instance; it applies the same null check as get().
   */
  public static InputTextConfirmationPromptManager providesInputTextConfirmationPromptManager(
      AppModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesInputTextConfirmationPromptManager());
  }

  @Override
  public InputTextConfirmationPromptManager get() {
    // The module method runs on every call; nothing is kept.
    return providesInputTextConfirmationPromptManager(module);
  }
}
