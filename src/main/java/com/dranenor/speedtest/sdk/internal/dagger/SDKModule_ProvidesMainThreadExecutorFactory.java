/*
 * Wraps the module's no-argument Executor method as a Dagger Factory. get() calls the static
 * helper, which asks the module for an Executor and rejects null.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

@DaggerGenerated
public final class SDKModule_ProvidesMainThreadExecutorFactory implements Factory<Executor> {
  private final SDKModule module;

  public SDKModule_ProvidesMainThreadExecutorFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    // Asks the module again on every call; any reuse of a single executor is up to the module.
    return providesMainThreadExecutor(module);
  }

  public static SDKModule_ProvidesMainThreadExecutorFactory create(SDKModule module) {
    return new SDKModule_ProvidesMainThreadExecutorFactory(module);
  }

  public static Executor providesMainThreadExecutor(SDKModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMainThreadExecutor());
  }
}
