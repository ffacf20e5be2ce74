/*
 * Supplies a RootedDeviceChecker by handing an Android Context to
 * SDKModule.providesRootedDeviceChecker. The Context is resolved on each get() and the module's
 * result is null-checked. Nothing is cached, so repeated calls ask the module again.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtest.app.RootedDeviceChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesRootedDeviceCheckerFactory implements Factory<RootedDeviceChecker> {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  public SDKModule_ProvidesRootedDeviceCheckerFactory(SDKModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RootedDeviceChecker get() {
    // The Context is taken from its provider at call time, not at construction, so building this
    // factory requests no Context.
    return providesRootedDeviceChecker(module, contextProvider.get());
  }

  public static SDKModule_ProvidesRootedDeviceCheckerFactory create(SDKModule module,
      Provider<Context> contextProvider) {
    return new SDKModule_ProvidesRootedDeviceCheckerFactory(module, contextProvider);
  }

  public static RootedDeviceChecker providesRootedDeviceChecker(SDKModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesRootedDeviceChecker(context));
  }
}
