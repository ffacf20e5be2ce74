/*
 * Supplies a LocationMonitor built by AppModule.providesLocationMonitor from a Context and a
 * PermissionsChecker. Both are read from providers on every get call, context first, and the
 * factory keeps no monitor between calls. A null monitor from the module ends in a
 * NullPointerException.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.reporting.LocationMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLocationMonitorFactory implements Factory<LocationMonitor> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  public AppModule_ProvidesLocationMonitorFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public LocationMonitor get() {
    return providesLocationMonitor(
        module, contextProvider.get(), permissionsCheckerProvider.get());
  }

  public static AppModule_ProvidesLocationMonitorFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    return new AppModule_ProvidesLocationMonitorFactory(
        module, contextProvider, permissionsCheckerProvider);
  }

  /**
   * Lets a caller that already has the context and permissions checker obtain a monitor with the
   * same non-null guarantee as get.
   */
  public static LocationMonitor providesLocationMonitor(
      AppModule instance, Context context, PermissionsChecker permissionsChecker) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocationMonitor(context, permissionsChecker));
  }
}
