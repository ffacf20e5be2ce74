/*
 * Dagger factory that builds a OneTimePromptManager from a Context through
 * AppModule.providesOneTimePromptManager.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.userprompt.OneTimePromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesOneTimePromptManagerFactory implements Factory<OneTimePromptManager> {
  private final AppModule module;

  /**
   * Resolved on each get(); which Context arrives depends on the provider bound for Context.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesOneTimePromptManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OneTimePromptManager get() {
    // Each call goes back to the module. This factory keeps no manager of its own, so sharing one
    // across injections depends on how the module or component scopes it.
    return providesOneTimePromptManager(module, contextProvider.get());
  }

  public static AppModule_ProvidesOneTimePromptManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesOneTimePromptManagerFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException from checkNotNullFromProvides if the module returns null.
   */
  public static OneTimePromptManager providesOneTimePromptManager(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesOneTimePromptManager(context));
  }
}
