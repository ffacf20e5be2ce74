/*
 * Dagger Factory for LocationEndpoint that resolves three dependencies: the last known location
 * lookup, the current location updater and the config transformer. It passes them to the module,
 * which combines them into one endpoint. Each get resolves all three providers again and calls the
 * module, and this class keeps no instance of its own. The static proxy turns a null result from
 * the module into a NullPointerException.
 */
package com.dranenor.speedtestengine.reporting.bgreports.policy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BGReportPolicyModule_ProvidesLocationEndpointFactory
    implements Factory<LocationEndpoint> {
  private final BGReportPolicyModule module;

  private final Provider<GetLastKnownLocation> getLastKnownLocationProvider;

  private final Provider<UpdateCurrentLocation> updateCurrentLocationProvider;

  private final Provider<UpdateLocationConfigTransformer> updateLocationConfigTransformerProvider;

  public BGReportPolicyModule_ProvidesLocationEndpointFactory(
      BGReportPolicyModule module,
      Provider<GetLastKnownLocation> getLastKnownLocationProvider,
      Provider<UpdateCurrentLocation> updateCurrentLocationProvider,
      Provider<UpdateLocationConfigTransformer> updateLocationConfigTransformerProvider) {
    this.module = module;
    this.getLastKnownLocationProvider = getLastKnownLocationProvider;
    this.updateCurrentLocationProvider = updateCurrentLocationProvider;
    this.updateLocationConfigTransformerProvider = updateLocationConfigTransformerProvider;
  }

  @Override
  public LocationEndpoint get() {
    // Arguments are resolved and passed in the module's declared order: lookup, updater, then
    // transformer. Reordering them here would not compile, because each argument has a distinct
    // type.
    return providesLocationEndpoint(
        module,
        getLastKnownLocationProvider.get(),
        updateCurrentLocationProvider.get(),
        updateLocationConfigTransformerProvider.get());
  }

  /**
   * Only stores the module and the providers; nothing is resolved until get.
   */
  public static BGReportPolicyModule_ProvidesLocationEndpointFactory create(
      BGReportPolicyModule module,
      Provider<GetLastKnownLocation> getLastKnownLocationProvider,
      Provider<UpdateCurrentLocation> updateCurrentLocationProvider,
      Provider<UpdateLocationConfigTransformer> updateLocationConfigTransformerProvider) {
    return new BGReportPolicyModule_ProvidesLocationEndpointFactory(
        module,
        getLastKnownLocationProvider,
        updateCurrentLocationProvider,
        updateLocationConfigTransformerProvider);
  }

  /**
   * Proxies {@link BGReportPolicyModule#providesLocationEndpoint(GetLastKnownLocation,UpdateCurrentLocation,UpdateLocationConfigTransformer)}.
   */
  public static LocationEndpoint providesLocationEndpoint(
      BGReportPolicyModule instance,
      GetLastKnownLocation getLastKnownLocation,
      UpdateCurrentLocation updateCurrentLocation,
      UpdateLocationConfigTransformer configTransformer) {
    // A null endpoint from the module is rejected here rather than injected.
    return Preconditions.checkNotNullFromProvides(
        instance.providesLocationEndpoint(
            getLastKnownLocation, updateCurrentLocation, configTransformer));
  }
}
