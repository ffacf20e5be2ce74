/*
 * Hands out the LocalBroadcastManager that AppModule.providesLocalBroadcastManager returns for a
 * Context taken from a provider at each get call.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLocalBroadcastManagerFactory
    implements Factory<LocalBroadcastManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesLocalBroadcastManagerFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalBroadcastManager get() {
    return providesLocalBroadcastManager(module, contextProvider.get());
  }

  public static AppModule_ProvidesLocalBroadcastManagerFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidesLocalBroadcastManagerFactory(module, contextProvider);
  }

  /**
   * Passes the context through untouched. A null from the module raises a NullPointerException via
   * checkNotNullFromProvides, so injection sites can rely on a non-null manager.
   */
  public static LocalBroadcastManager providesLocalBroadcastManager(
      AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocalBroadcastManager(context));
  }
}
