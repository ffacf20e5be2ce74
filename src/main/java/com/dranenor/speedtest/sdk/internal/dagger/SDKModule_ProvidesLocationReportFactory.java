/*
 * Builds a LocationReport through the module from a Context, a FusedLocationReport and a
 * PermissionsChecker. All three are held as providers and resolved only inside get(). They are
 * resolved in the order Context, fused report, checker, and then passed to the static helper. The
 * helper calls the module and throws if it returns null.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.reporting.subreports.FusedLocationReport;
import com.dranenor.speedtestengine.reporting.subreports.LocationReport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesLocationReportFactory implements Factory<LocationReport> {
  private final SDKModule module;

  /**
   * Supplies the Context that the module receives as appContext; which Context it is depends on
   * whoever builds this factory.
   */
  private final Provider<Context> appContextProvider;

  /**
   * Resolved second on each get(); the factory never keeps a FusedLocationReport itself.
   */
  private final Provider<FusedLocationReport> fusedLocationReportProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  public SDKModule_ProvidesLocationReportFactory(SDKModule module,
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
    // Arguments are evaluated left to right, so a failing Context provider prevents the
    // fused-report and checker providers from being asked.
    return providesLocationReport(module, appContextProvider.get(), fusedLocationReportProvider.get(), permissionsCheckerProvider.get());
  }

  public static SDKModule_ProvidesLocationReportFactory create(SDKModule module,
      Provider<Context> appContextProvider,
      Provider<FusedLocationReport> fusedLocationReportProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    return new SDKModule_ProvidesLocationReportFactory(module, appContextProvider, fusedLocationReportProvider, permissionsCheckerProvider);
  }

  public static LocationReport providesLocationReport(SDKModule instance, Context appContext,
      FusedLocationReport fusedLocationReport, PermissionsChecker permissionsChecker) {
    // Passes the three values through unchanged; a null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationReport(appContext, fusedLocationReport, permissionsChecker));
  }
}
