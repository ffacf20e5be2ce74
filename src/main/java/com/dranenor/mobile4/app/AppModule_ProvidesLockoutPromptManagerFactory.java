/*
 * Returns the LockoutPromptManager that AppModule.providesLockoutPromptManager builds from a
 * Context, resolving the context from its provider each time get is called.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.userprompt.LockoutPromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLockoutPromptManagerFactory
    implements Factory<LockoutPromptManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesLockoutPromptManagerFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LockoutPromptManager get() {
    return providesLockoutPromptManager(module, contextProvider.get());
  }

  public static AppModule_ProvidesLockoutPromptManagerFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidesLockoutPromptManagerFactory(module, contextProvider);
  }

  /**
   * Both get and outside callers reach the module through here, so the null check covers every
   * path; a null manager raises a NullPointerException.
   */
  public static LockoutPromptManager providesLockoutPromptManager(
      AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesLockoutPromptManager(context));
  }
}
