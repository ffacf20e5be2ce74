package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtest.utils.SimListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for SimListener with no input beyond the module. Each get() calls the module
 * again, and a null result throws NullPointerException.
 */
@DaggerGenerated
public final class SDKModule_ProvidesSimListenerFactory implements Factory<SimListener> {
  private final SDKModule module;

  public SDKModule_ProvidesSimListenerFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public SimListener get() {
    return providesSimListener(module);
  }

  public static SDKModule_ProvidesSimListenerFactory create(SDKModule module) {
    return new SDKModule_ProvidesSimListenerFactory(module);
  }

  public static SimListener providesSimListener(SDKModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSimListener());
  }
}
