/*
 * Creates the CreatePolicyActionsFactory by giving SDKModule a BGReportDataStore and a
 * LocationEndpoint. Both come from providers stored at construction and are resolved only when
 * get() runs, data store first, then endpoint. The static helper makes the module call and its
 * null check, so direct callers get the same guarantee as injected ones.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.reporting.bgreports.BGReportDataStore;
import com.dranenor.speedtestengine.reporting.bgreports.policy.CreatePolicyActionsFactory;
import com.dranenor.speedtestengine.reporting.bgreports.policy.LocationEndpoint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SDKModule_ProvidesCreatePolicyActionsFactoryFactory implements Factory<CreatePolicyActionsFactory> {
  private final SDKModule module;

  private final Provider<BGReportDataStore> dataStoreProvider;

  // Feeds the module's second parameter; resolved after the data store on each get().
  private final Provider<LocationEndpoint> locationRequestFactoryProvider;

  public SDKModule_ProvidesCreatePolicyActionsFactoryFactory(SDKModule module,
      Provider<BGReportDataStore> dataStoreProvider,
      Provider<LocationEndpoint> locationRequestFactoryProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
    this.locationRequestFactoryProvider = locationRequestFactoryProvider;
  }

  @Override
  public CreatePolicyActionsFactory get() {
    // Nothing is cached, so two get() calls resolve both providers twice and call the module
    // twice.
    return providesCreatePolicyActionsFactory(module, dataStoreProvider.get(), locationRequestFactoryProvider.get());
  }

  public static SDKModule_ProvidesCreatePolicyActionsFactoryFactory create(SDKModule module,
      Provider<BGReportDataStore> dataStoreProvider,
      Provider<LocationEndpoint> locationRequestFactoryProvider) {
    return new SDKModule_ProvidesCreatePolicyActionsFactoryFactory(module, dataStoreProvider, locationRequestFactoryProvider);
  }

  public static CreatePolicyActionsFactory providesCreatePolicyActionsFactory(SDKModule instance,
      BGReportDataStore dataStore, LocationEndpoint locationRequestFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesCreatePolicyActionsFactory(dataStore, locationRequestFactory));
  }
}
