/*
 * Binds a String from AppModule.providesAndroidId, computed from a Context that is resolved on
 * each get(). Only null is rejected, with a NullPointerException, so consumers get a non-null
 * String that may still be empty.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAndroidIdFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesAndroidIdFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providesAndroidId(module, contextProvider.get());
  }

  public static AppModule_ProvidesAndroidIdFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesAndroidIdFactory(module, contextProvider);
  }

  public static String providesAndroidId(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesAndroidId(context));
  }
}
