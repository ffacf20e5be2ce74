/*
 * Supplies an EnvironmentReport by resolving a Context and a PermissionsChecker and passing both
 * to AppModule.providesEnvironmentReport, once per get() call and with nothing cached between
 * calls.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.EnvironmentReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesEnvironmentReportFactory implements Factory<EnvironmentReport> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Read only inside get(), so the checker handed to the module is whatever this provider returns
   * at that call.
   */
  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  public AppModule_ProvidesEnvironmentReportFactory(AppModule module, Provider<Context> contextProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public EnvironmentReport get() {
    // The Context is resolved before the permissions checker because Java evaluates arguments left
    // to right.
    return providesEnvironmentReport(module, contextProvider.get(), permissionsCheckerProvider.get());
  }

  public static AppModule_ProvidesEnvironmentReportFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<PermissionsChecker> permissionsCheckerProvider) {
    return new AppModule_ProvidesEnvironmentReportFactory(module, contextProvider, permissionsCheckerProvider);
  }

  public static EnvironmentReport providesEnvironmentReport(AppModule instance, Context context,
      PermissionsChecker permissionsChecker) {
    // A null report from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesEnvironmentReport(context, permissionsChecker));
  }
}
