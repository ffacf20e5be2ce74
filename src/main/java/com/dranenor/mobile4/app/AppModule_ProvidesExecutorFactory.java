/*
 * Supplies a plain Executor by resolving an ExecutorService and passing it to
 * AppModule.providesExecutor, so Executor injection points receive whatever the module derives
 * from that service.
 */
package com.dranenor.mobile4.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class AppModule_ProvidesExecutorFactory implements Factory<Executor> {
  private final AppModule module;

  private final Provider<ExecutorService> serviceProvider;

  public AppModule_ProvidesExecutorFactory(AppModule module,
      Provider<ExecutorService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Executor get() {
    // The ExecutorService is resolved on every call; whether it is the same service each time
    // depends on how its provider is bound.
    return providesExecutor(module, serviceProvider.get());
  }

  public static AppModule_ProvidesExecutorFactory create(AppModule module,
      Provider<ExecutorService> serviceProvider) {
    return new AppModule_ProvidesExecutorFactory(module, serviceProvider);
  }

  public static Executor providesExecutor(AppModule instance,
      ExecutorService service) {
    // A null Executor from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesExecutor(service));
  }
}
