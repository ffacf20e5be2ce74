/*
 * Builds the CoverageConfigurationDataSource from the ConfigurationHandler obtained through its
 * provider, leaving the construction to MapsModule.providesCoverageConfigurationDataSource. The
 * module and provider are fixed at construction, and every get() repeats the provider lookup and
 * the module call.
 */
package com.dranenor.mobile4.screens.main.maps;

import com.dranenor.speedtest.consumermapssdk.data.CoverageConfigurationDataSource;
import com.dranenor.speedtestengine.config.ConfigurationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapsModule_ProvidesCoverageConfigurationDataSourceFactory implements Factory<CoverageConfigurationDataSource> {
  private final MapsModule module;

  private final Provider<ConfigurationHandler> configurationHandlerProvider;

  /**
   * Stores both arguments without calling the provider, so the ConfigurationHandler is not
   * resolved until the first get().
   */
  public MapsModule_ProvidesCoverageConfigurationDataSourceFactory(MapsModule module,
      Provider<ConfigurationHandler> configurationHandlerProvider) {
    this.module = module;
    this.configurationHandlerProvider = configurationHandlerProvider;
  }

  @Override
  public CoverageConfigurationDataSource get() {
    return providesCoverageConfigurationDataSource(module, configurationHandlerProvider.get());
  }

  public static MapsModule_ProvidesCoverageConfigurationDataSourceFactory create(
      MapsModule module, Provider<ConfigurationHandler> configurationHandlerProvider) {
    return new MapsModule_ProvidesCoverageConfigurationDataSourceFactory(module, configurationHandlerProvider);
  }

  public static CoverageConfigurationDataSource providesCoverageConfigurationDataSource(
      MapsModule module, ConfigurationHandler configurationHandler) {
    // A null return from the module is rejected with a NullPointerException carrying the fixed
    // message.
    return Preconditions.checkNotNull(module.providesCoverageConfigurationDataSource(configurationHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
