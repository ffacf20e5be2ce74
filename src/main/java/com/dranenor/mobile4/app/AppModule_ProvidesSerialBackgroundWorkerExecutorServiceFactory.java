/*
 * Supplies an ExecutorService by calling AppModule.providesSerialBackgroundWorkerExecutorService,
 * which takes no inputs. The only state is the module reference given at construction.
 */
package com.dranenor.mobile4.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class AppModule_ProvidesSerialBackgroundWorkerExecutorServiceFactory implements Factory<ExecutorService> {
  private final AppModule module;

  public AppModule_ProvidesSerialBackgroundWorkerExecutorServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    // Every call asks the module again. Whether callers share one executor depends on the module
    // method and on how this factory is wrapped.
    return providesSerialBackgroundWorkerExecutorService(module);
  }

  public static AppModule_ProvidesSerialBackgroundWorkerExecutorServiceFactory create(
      AppModule module) {
    return new AppModule_ProvidesSerialBackgroundWorkerExecutorServiceFactory(module);
  }

  public static ExecutorService providesSerialBackgroundWorkerExecutorService(AppModule instance) {
    // A null executor from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSerialBackgroundWorkerExecutorService());
  }
}
