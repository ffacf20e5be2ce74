/*
 * Supplies the module's AppForegroundMonitor: get() defers to the static helper, which calls the
 * module and turns a null result into NullPointerException.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.reporting.AppForegroundMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppForegroundMonitorFactory implements Factory<AppForegroundMonitor> {
  private final AppModule module;

  public AppModule_ProvideAppForegroundMonitorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppForegroundMonitor get() {
    // No monitor is stored here, so every call reaches the module again; any sharing has to come
    // from the module or from the caller's scoping.
    return provideAppForegroundMonitor(module);
  }

  public static AppModule_ProvideAppForegroundMonitorFactory create(AppModule module) {
    return new AppModule_ProvideAppForegroundMonitorFactory(module);
  }

  public static AppForegroundMonitor provideAppForegroundMonitor(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppForegroundMonitor());
  }
}
