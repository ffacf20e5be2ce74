/*
 * Supplies an Executor by passing an ExecutorService from sbwProvider to
 * AppModule.providesSerialBackgroundWorker. The result is typed as plain Executor, so consumers of
 * this binding can submit work but cannot reach the ExecutorService lifecycle methods through this
 * type.
 */
package com.dranenor.mobile4.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class AppModule_ProvidesSerialBackgroundWorkerFactory implements Factory<Executor> {
  private final AppModule module;

  private final Provider<ExecutorService> sbwProvider;

  public AppModule_ProvidesSerialBackgroundWorkerFactory(
      AppModule module, Provider<ExecutorService> sbwProvider) {
    this.module = module;
    this.sbwProvider = sbwProvider;
  }

  @Override
  public Executor get() {
    // The ExecutorService is resolved first, so a failure in sbwProvider prevents the module call.
    return providesSerialBackgroundWorker(module, sbwProvider.get());
  }

  public static AppModule_ProvidesSerialBackgroundWorkerFactory create(
      AppModule module, Provider<ExecutorService> sbwProvider) {
    return new AppModule_ProvidesSerialBackgroundWorkerFactory(module, sbwProvider);
  }

  public static Executor providesSerialBackgroundWorker(AppModule instance,
      ExecutorService sbw) {
    // Rejects a null result with NullPointerException before returning the Executor.
    return Preconditions.checkNotNullFromProvides(instance.providesSerialBackgroundWorker(sbw));
  }
}
