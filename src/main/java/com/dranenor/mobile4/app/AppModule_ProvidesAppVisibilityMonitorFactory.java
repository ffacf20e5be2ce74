/*
 * Supplies an AppVisibilityMonitor straight from AppModule.providesAppVisibilityMonitor; it takes
 * no other dependencies, so get() just delegates to the static method.
 */
package com.dranenor.mobile4.app;

import com.dranenor.app.AppVisibilityMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppVisibilityMonitorFactory
    implements Factory<AppVisibilityMonitor> {
  private final AppModule module;

  public AppModule_ProvidesAppVisibilityMonitorFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesAppVisibilityMonitorFactory create(AppModule module) {
    return new AppModule_ProvidesAppVisibilityMonitorFactory(module);
  }

  public static AppVisibilityMonitor providesAppVisibilityMonitor(AppModule module) {
    return Preconditions.checkNotNullFromProvides(
        module.providesAppVisibilityMonitor());
  }

  @Override
  public AppVisibilityMonitor get() {
    // Nothing is cached here: each call reaches the module method again and returns its result
    // after the null check.
    return providesAppVisibilityMonitor(module);
  }
}
