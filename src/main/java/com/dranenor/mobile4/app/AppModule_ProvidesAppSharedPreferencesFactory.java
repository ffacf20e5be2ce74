/*
 * Supplies the platform SharedPreferences binding from AppModule.providesAppSharedPreferences,
 * given a Context that is resolved on each get(). Which preferences store is returned is decided
 * entirely by the module method. The static method throws a NullPointerException if the module
 * returns null.
 */
package com.dranenor.mobile4.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesAppSharedPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesAppSharedPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvidesAppSharedPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesAppSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesAppSharedPreferences(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppSharedPreferences(context));
  }
}
