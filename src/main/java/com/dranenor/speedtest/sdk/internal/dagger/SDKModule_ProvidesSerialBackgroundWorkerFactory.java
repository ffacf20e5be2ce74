/*
 * Exposes an Executor binding by passing an ExecutorService, taken from the provider named
 * sbwProvider, through the module's providesSerialBackgroundWorker.
 * SDKModule_ProvidesSingleIspInfoFactory asks for an Executor through
 * serialBackgroundWorkerProvider, which is the type this factory supplies.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesSerialBackgroundWorkerFactory implements Factory<Executor> {
  private final SDKModule module;

  /**
   * Queried on every get(). If the ExecutorService binding is unscoped, each call would pass a
   * newly made service to the module.
   */
  private final Provider<ExecutorService> sbwProvider;

  public SDKModule_ProvidesSerialBackgroundWorkerFactory(SDKModule module,
      Provider<ExecutorService> sbwProvider) {
    this.module = module;
    this.sbwProvider = sbwProvider;
  }

  @Override
  public Executor get() {
    return providesSerialBackgroundWorker(module, sbwProvider.get());
  }

  public static SDKModule_ProvidesSerialBackgroundWorkerFactory create(SDKModule module,
      Provider<ExecutorService> sbwProvider) {
    return new SDKModule_ProvidesSerialBackgroundWorkerFactory(module, sbwProvider);
  }

  public static Executor providesSerialBackgroundWorker(SDKModule instance, ExecutorService sbw) {
    // The module's result is checked for null. A null Executor raises NullPointerException instead
    // of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesSerialBackgroundWorker(sbw));
  }
}
