/*
 * Supplies a SchedulerFactory by calling AppModule.providesSchedulerFactory with no other inputs.
 * The stored module is the factory's only state.
 */
package com.dranenor.mobile4.app;

import com.dranenor.framework.rx.SchedulerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSchedulerFactoryFactory implements Factory<SchedulerFactory> {
  private final AppModule module;

  public AppModule_ProvidesSchedulerFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerFactory get() {
    return providesSchedulerFactory(module);
  }

  public static AppModule_ProvidesSchedulerFactoryFactory create(AppModule module) {
    return new AppModule_ProvidesSchedulerFactoryFactory(module);
  }

  public static SchedulerFactory providesSchedulerFactory(AppModule instance) {
    // A null result throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesSchedulerFactory());
  }
}
