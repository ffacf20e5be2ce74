/*
 * Dagger Factory for GetLastKnownLocation that resolves the FusedLocationProvider and passes it to
 * the module, which returns the fused-provider implementation. Each get resolves the provider and
 * calls the module again, and a null result from the module is rejected.
 */
package com.dranenor.speedtestengine.reporting.bgreports.policy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BGReportPolicyModule_ProvidesGetLastKnownLocationFusedImplFactory
    implements Factory<GetLastKnownLocation> {
  private final BGReportPolicyModule module;

  private final Provider<FusedLocationProvider> fusedLocationProvider;

  public BGReportPolicyModule_ProvidesGetLastKnownLocationFusedImplFactory(
      BGReportPolicyModule module, Provider<FusedLocationProvider> fusedLocationProvider) {
    this.module = module;
    this.fusedLocationProvider = fusedLocationProvider;
  }

  @Override
  public GetLastKnownLocation get() {
    // The fused provider is fetched on every get call; this class caches nothing.
    return providesGetLastKnownLocationFusedImpl(module, fusedLocationProvider.get());
  }

  public static BGReportPolicyModule_ProvidesGetLastKnownLocationFusedImplFactory create(
      BGReportPolicyModule module, Provider<FusedLocationProvider> fusedLocationProvider) {
    return new BGReportPolicyModule_ProvidesGetLastKnownLocationFusedImplFactory(
        module, fusedLocationProvider);
  }

  /**
   * Proxies {@link BGReportPolicyModule#providesGetLastKnownLocationFusedImpl(FusedLocationProvider)}.
   */
  public static GetLastKnownLocation providesGetLastKnownLocationFusedImpl(
      BGReportPolicyModule instance, FusedLocationProvider fusedLocationProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.providesGetLastKnownLocationFusedImpl(fusedLocationProvider));
  }
}
