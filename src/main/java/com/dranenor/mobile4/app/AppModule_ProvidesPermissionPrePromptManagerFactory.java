/*
 * Supplies a PermissionPrePromptManager built by the AppModule without other inputs; every get()
 * calls the module method again.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.userprompt.PermissionPrePromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesPermissionPrePromptManagerFactory implements Factory<PermissionPrePromptManager> {
  private final AppModule module;

  /**
   * Holds only the module, as no provider is needed for this binding.
   */
  public AppModule_ProvidesPermissionPrePromptManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PermissionPrePromptManager get() {
    return providesPermissionPrePromptManager(module);
  }

  public static AppModule_ProvidesPermissionPrePromptManagerFactory create(AppModule module) {
    return new AppModule_ProvidesPermissionPrePromptManagerFactory(module);
  }

  public static PermissionPrePromptManager providesPermissionPrePromptManager(AppModule instance) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionPrePromptManager());
  }
}
