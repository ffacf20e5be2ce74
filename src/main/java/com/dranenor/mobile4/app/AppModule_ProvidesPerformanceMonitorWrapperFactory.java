/*
 * Supplies a PerformanceMonitorWrapper that the AppModule builds with no inputs; each get() calls
 * the module method again.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.PerformanceMonitorWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesPerformanceMonitorWrapperFactory implements Factory<PerformanceMonitorWrapper> {
  private final AppModule module;

  /**
   * Only the module is held, since this binding needs no other dependency.
   */
  public AppModule_ProvidesPerformanceMonitorWrapperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PerformanceMonitorWrapper get() {
    return providesPerformanceMonitorWrapper(module);
  }

  public static AppModule_ProvidesPerformanceMonitorWrapperFactory create(AppModule module) {
    return new AppModule_ProvidesPerformanceMonitorWrapperFactory(module);
  }

  public static PerformanceMonitorWrapper providesPerformanceMonitorWrapper(AppModule instance) {
    // The result is null-checked, and a null from providesPerformanceMonitorWrapper surfaces as a
    // NullPointerException when get() runs.
    return Preconditions.checkNotNullFromProvides(instance.providesPerformanceMonitorWrapper());
  }
}
