/*
 * Supplies an ExecutorService by calling AppModule.providesExecutorService on each get(), with no
 * dependencies beyond the module.
 */
package com.dranenor.mobile4.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class AppModule_ProvidesExecutorServiceFactory implements Factory<ExecutorService> {
  private final AppModule module;

  public AppModule_ProvidesExecutorServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    // No service is cached in this class; each call asks the module again.
    return providesExecutorService(module);
  }

  public static AppModule_ProvidesExecutorServiceFactory create(AppModule module) {
    return new AppModule_ProvidesExecutorServiceFactory(module);
  }

  public static ExecutorService providesExecutorService(AppModule instance) {
    // A null service from the module throws NullPointerException rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesExecutorService());
  }
}
