/*
 * Produces a FusedLocationReport by giving the SDKModule a FusedLocationProvider and a
 * PermissionsChecker. Both are resolved on every get(), the fused location provider first, and the
 * module's return value is null-checked before it is returned.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.reporting.bgreports.policy.FusedLocationProvider;
import com.dranenor.speedtestengine.reporting.subreports.FusedLocationReport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesFusedLocationReportFactory implements Factory<FusedLocationReport> {
  private final SDKModule module;

  /**
   * A provider of FusedLocationProvider; the device info and last-known-location factories also
   * take this type, each through its own provider field.
   */
  private final Provider<FusedLocationProvider> fusedProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  public SDKModule_ProvidesFusedLocationReportFactory(SDKModule module,
      Provider<FusedLocationProvider> fusedProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    this.module = module;
    this.fusedProvider = fusedProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public FusedLocationReport get() {
    return providesFusedLocationReport(module, fusedProvider.get(), permissionsCheckerProvider.get());
  }

  public static SDKModule_ProvidesFusedLocationReportFactory create(SDKModule module,
      Provider<FusedLocationProvider> fusedProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    return new SDKModule_ProvidesFusedLocationReportFactory(module, fusedProvider, permissionsCheckerProvider);
  }

  public static FusedLocationReport providesFusedLocationReport(SDKModule instance,
      FusedLocationProvider fusedProvider, PermissionsChecker permissionsChecker) {
    // If the module returns null, a NullPointerException is thrown here, so no null report leaves
    // get(). A caller that already holds both objects can call this static method directly.
    return Preconditions.checkNotNullFromProvides(instance.providesFusedLocationReport(fusedProvider, permissionsChecker));
  }
}
