/*
 * Supplies the Executor returned by AppModule.providesMainThreadExecutor, which takes no
 * arguments, calling the module on each get.
 */
package com.dranenor.mobile4.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class AppModule_ProvidesMainThreadExecutorFactory implements Factory<Executor> {
  private final AppModule module;

  public AppModule_ProvidesMainThreadExecutorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return providesMainThreadExecutor(module);
  }

  public static AppModule_ProvidesMainThreadExecutorFactory create(AppModule module) {
    return new AppModule_ProvidesMainThreadExecutorFactory(module);
  }

  /**
   * A null executor from the module is rejected with a NullPointerException.
   */
  public static Executor providesMainThreadExecutor(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMainThreadExecutor());
  }
}
