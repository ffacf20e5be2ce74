/*
 * Yields a KeyguardManager by taking a Context from its provider and handing it to
 * AppModule.providesKeyguardManager, resolving the context and calling the module again on each
 * get call.
 */
package com.dranenor.mobile4.app;

import android.app.KeyguardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesKeyguardManagerFactory implements Factory<KeyguardManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesKeyguardManagerFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyguardManager get() {
    return providesKeyguardManager(module, contextProvider.get());
  }

  public static AppModule_ProvidesKeyguardManagerFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidesKeyguardManagerFactory(module, contextProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module returns null for
   * the given context, so get never returns null.
   */
  public static KeyguardManager providesKeyguardManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesKeyguardManager(context));
  }
}
