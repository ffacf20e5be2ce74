/*
 * Dagger Factory for CreatePolicyActionsFactory that takes the report data store and the
 * LocationEndpoint from providers and hands them to the module's provides method. Nothing is
 * cached in this class, so each get resolves both providers and calls the module again. The static
 * proxy checks that the module never yields null.
 */
package com.dranenor.speedtestengine.reporting.bgreports.policy;

import com.dranenor.speedtestengine.reporting.bgreports.BGReportDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BGReportPolicyModule_ProvidesCreatePolicyActionsFactoryFactory
    implements Factory<CreatePolicyActionsFactory> {
  private final BGReportPolicyModule module;

  private final Provider<BGReportDataStore> dataStoreProvider;

  /**
   * Despite its name, this provider supplies the LocationEndpoint passed as the module's second
   * argument.
   */
  private final Provider<LocationEndpoint> locationRequestFactoryProvider;

  public BGReportPolicyModule_ProvidesCreatePolicyActionsFactoryFactory(
      BGReportPolicyModule module,
      Provider<BGReportDataStore> dataStoreProvider,
      Provider<LocationEndpoint> locationRequestFactoryProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
    this.locationRequestFactoryProvider = locationRequestFactoryProvider;
  }

  @Override
  public CreatePolicyActionsFactory get() {
    // The data store is resolved first and the endpoint second, matching the module method's
    // parameter order.
    return providesCreatePolicyActionsFactory(
        module, dataStoreProvider.get(), locationRequestFactoryProvider.get());
  }

  public static BGReportPolicyModule_ProvidesCreatePolicyActionsFactoryFactory create(
      BGReportPolicyModule module,
      Provider<BGReportDataStore> dataStoreProvider,
      Provider<LocationEndpoint> locationRequestFactoryProvider) {
    return new BGReportPolicyModule_ProvidesCreatePolicyActionsFactoryFactory(
        module, dataStoreProvider, locationRequestFactoryProvider);
  }

  /**
   * Proxies {@link BGReportPolicyModule#providesCreatePolicyActionsFactory(BGReportDataStore,LocationEndpoint)}.
   */
  public static CreatePolicyActionsFactory providesCreatePolicyActionsFactory(
      BGReportPolicyModule instance,
      BGReportDataStore reportDataStore,
      LocationEndpoint locationEndpoint) {
    // A null return from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(
        instance.providesCreatePolicyActionsFactory(reportDataStore, locationEndpoint));
  }
}
