/*
 * Produces the CoverageMap by resolving an AndroidMapboxHost and a CoverageMapFactory and handing
 * both to MapsModule.providesCoverageMap. The CoverageMapFactory has its own binding with its own
 * inputs, so resolving it can run that provider chain before the map is built. Each get() repeats
 * the whole sequence, because nothing is stored here.
 */
package com.dranenor.mobile4.screens.main.maps;

import com.dranenor.speedtest.consumermapssdk.core.AndroidMapboxHost;
import com.dranenor.speedtest.consumermapssdk.core.CoverageMap;
import com.dranenor.speedtest.consumermapssdk.core.CoverageMapFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapsModule_ProvidesCoverageMapFactory implements Factory<CoverageMap> {
  private final MapsModule module;

  private final Provider<AndroidMapboxHost> hostProvider;

  private final Provider<CoverageMapFactory> coverageMapFactoryProvider;

  public MapsModule_ProvidesCoverageMapFactory(MapsModule module,
      Provider<AndroidMapboxHost> hostProvider,
      Provider<CoverageMapFactory> coverageMapFactoryProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
    this.coverageMapFactoryProvider = coverageMapFactoryProvider;
  }

  @Override
  public CoverageMap get() {
    // The host is resolved before the factory because arguments are evaluated left to right. A
    // failure in the host provider means the factory is never requested.
    return providesCoverageMap(module, hostProvider.get(), coverageMapFactoryProvider.get());
  }

  public static MapsModule_ProvidesCoverageMapFactory create(MapsModule module,
      Provider<AndroidMapboxHost> hostProvider,
      Provider<CoverageMapFactory> coverageMapFactoryProvider) {
    return new MapsModule_ProvidesCoverageMapFactory(module, hostProvider, coverageMapFactoryProvider);
  }

  public static CoverageMap providesCoverageMap(MapsModule module, AndroidMapboxHost host,
      CoverageMapFactory coverageMapFactory) {
    // A null map from the module raises a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNull(module.providesCoverageMap(host, coverageMapFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
