/*
 * Supplies the CoverageMapFactory that the CoverageMap binding consumes. It resolves map
 * analytics, the user coverage carrier provider and the carrier query configuration, and passes
 * them to MapsModule.providesCoverageMapFactory. Providers are stored at construction and read on
 * every get(). Nothing is cached, so repeated calls ask the module for a new result each time.
 */
package com.dranenor.mobile4.screens.main.maps;

import com.dranenor.speedtest.consumermapssdk.core.CarriersQueryConfig;
import com.dranenor.speedtest.consumermapssdk.core.ConsumerMapAnalytics;
import com.dranenor.speedtest.consumermapssdk.core.CoverageMapFactory;
import com.dranenor.speedtest.consumermapssdk.core.UserCoverageCarrierProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapsModule_ProvidesCoverageMapFactoryFactory implements Factory<CoverageMapFactory> {
  private final MapsModule module;

  private final Provider<ConsumerMapAnalytics> consumerMapAnalyticsProvider;

  /**
   * Holds a Provider of UserCoverageCarrierProvider, the same type the CoverageInteractor binding
   * also requests, so both consumers depend on one binding for it.
   */
  private final Provider<UserCoverageCarrierProvider> userCoverageCarrierProvider;

  private final Provider<CarriersQueryConfig> carriersQueryConfigProvider;

  public MapsModule_ProvidesCoverageMapFactoryFactory(MapsModule module,
      Provider<ConsumerMapAnalytics> consumerMapAnalyticsProvider,
      Provider<UserCoverageCarrierProvider> userCoverageCarrierProvider,
      Provider<CarriersQueryConfig> carriersQueryConfigProvider) {
    this.module = module;
    this.consumerMapAnalyticsProvider = consumerMapAnalyticsProvider;
    this.userCoverageCarrierProvider = userCoverageCarrierProvider;
    this.carriersQueryConfigProvider = carriersQueryConfigProvider;
  }

  @Override
  public CoverageMapFactory get() {
    // Arguments resolve left to right: analytics, then the carrier provider, then the query
    // config. An exception from an earlier provider stops the later ones from running.
    return providesCoverageMapFactory(module, consumerMapAnalyticsProvider.get(), userCoverageCarrierProvider.get(), carriersQueryConfigProvider.get());
  }

  public static MapsModule_ProvidesCoverageMapFactoryFactory create(MapsModule module,
      Provider<ConsumerMapAnalytics> consumerMapAnalyticsProvider,
      Provider<UserCoverageCarrierProvider> userCoverageCarrierProvider,
      Provider<CarriersQueryConfig> carriersQueryConfigProvider) {
    return new MapsModule_ProvidesCoverageMapFactoryFactory(module, consumerMapAnalyticsProvider, userCoverageCarrierProvider, carriersQueryConfigProvider);
  }

  public static CoverageMapFactory providesCoverageMapFactory(MapsModule module,
      ConsumerMapAnalytics consumerMapAnalytics,
      UserCoverageCarrierProvider userCoverageCarrierProvider,
      CarriersQueryConfig carriersQueryConfig) {
    // The null check makes a missing factory fail here with a fixed message, rather than later
    // inside map creation.
    return Preconditions.checkNotNull(module.providesCoverageMapFactory(consumerMapAnalytics, userCoverageCarrierProvider, carriersQueryConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
