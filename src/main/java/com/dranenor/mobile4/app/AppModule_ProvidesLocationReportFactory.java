/*
 * Builds a LocationReport through AppModule.providesLocationReport from an application Context, a
 * FusedLocationReport and a PermissionsChecker, each resolved from its own provider. On every get
 * the three providers are read in that order and the module is called again; nothing is cached in
 * the factory. The FusedLocationReport arrives already built, so what it contains depends on the
 * binding behind its provider. A null report from the module raises a NullPointerException.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.reporting.subreports.FusedLocationReport;
import com.dranenor.speedtestengine.reporting.subreports.LocationReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLocationReportFactory implements Factory<LocationReport> {
  private final AppModule module;

  /**
   * Forwarded to the module as its appContext argument; the factory does not check which kind of
   * Context it receives.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<FusedLocationReport> fusedLocationReportProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  public AppModule_ProvidesLocationReportFactory(
      AppModule module,
      Provider<Context> appContextProvider,
      Provider<FusedLocationReport> fusedLocationReportProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.fusedLocationReportProvider = fusedLocationReportProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public LocationReport get() {
    return providesLocationReport(
        module,
        appContextProvider.get(),
        fusedLocationReportProvider.get(),
        permissionsCheckerProvider.get());
  }

  public static AppModule_ProvidesLocationReportFactory create(
      AppModule module,
      Provider<Context> appContextProvider,
      Provider<FusedLocationReport> fusedLocationReportProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    return new AppModule_ProvidesLocationReportFactory(
        module, appContextProvider, fusedLocationReportProvider, permissionsCheckerProvider);
  }

  public static LocationReport providesLocationReport(
      AppModule instance,
      Context appContext,
      FusedLocationReport fusedLocationReport,
      PermissionsChecker permissionsChecker) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesLocationReport(appContext, fusedLocationReport, permissionsChecker));
  }
}
