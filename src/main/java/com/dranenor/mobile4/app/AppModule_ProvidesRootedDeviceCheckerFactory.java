/*
 * Supplies a RootedDeviceChecker created by AppModule's providesRootedDeviceChecker from an
 * Android Context. get() resolves the Context on every call, and the static helper rejects a null
 * result.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.RootedDeviceChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesRootedDeviceCheckerFactory
  implements Factory<RootedDeviceChecker> {

  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesRootedDeviceCheckerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RootedDeviceChecker get() {
    // The Context is taken from the provider at each call, not at construction, so building the
    // factory needs no Context yet.
    return providesRootedDeviceChecker(module, contextProvider.get());
  }

  public static AppModule_ProvidesRootedDeviceCheckerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesRootedDeviceCheckerFactory(module, contextProvider);
  }

  public static RootedDeviceChecker providesRootedDeviceChecker(AppModule instance,
      Context context) {
    // A null checker from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesRootedDeviceChecker(context));
  }
}
