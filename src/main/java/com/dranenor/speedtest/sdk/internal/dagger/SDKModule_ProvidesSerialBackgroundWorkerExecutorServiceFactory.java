/*
 * Wraps the module's parameterless providesSerialBackgroundWorkerExecutorService so Dagger can
 * inject an ExecutorService. The factory holds only the module and caches nothing. Each get() asks
 * the module again.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

@DaggerGenerated
public final class SDKModule_ProvidesSerialBackgroundWorkerExecutorServiceFactory implements Factory<ExecutorService> {
  private final SDKModule module;

  public SDKModule_ProvidesSerialBackgroundWorkerExecutorServiceFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    // Whether repeated calls give one shared executor or a new one is decided by the module or by
    // the component's scoping.
    return providesSerialBackgroundWorkerExecutorService(module);
  }

  public static SDKModule_ProvidesSerialBackgroundWorkerExecutorServiceFactory create(
      SDKModule module) {
    return new SDKModule_ProvidesSerialBackgroundWorkerExecutorServiceFactory(module);
  }

  public static ExecutorService providesSerialBackgroundWorkerExecutorService(SDKModule instance) {
    // A null ExecutorService from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSerialBackgroundWorkerExecutorService());
  }
}
