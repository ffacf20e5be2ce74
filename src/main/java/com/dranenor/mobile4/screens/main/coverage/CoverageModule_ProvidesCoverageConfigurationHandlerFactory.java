/*
 * Dagger factory for CoverageConfigurationHandler: get fetches a ConfigurationHandler and passes
 * it to the static providesCoverageConfigurationHandler, which calls the module and rejects null.
 * The Lifecycle that the handler also needs does not come from a provider; it comes from the
 * stored CoverageModule instance.
 */
package com.dranenor.mobile4.screens.main.coverage;

import com.dranenor.speedtestengine.config.ConfigurationHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CoverageModule_ProvidesCoverageConfigurationHandlerFactory implements Factory<CoverageConfigurationHandler> {
  /**
   * Must be the module built with the intended Lifecycle, because the provides method reads that
   * Lifecycle from it.
   */
  private final CoverageModule module;

  private final Provider<ConfigurationHandler> configurationHandlerProvider;

  public CoverageModule_ProvidesCoverageConfigurationHandlerFactory(CoverageModule module,
      Provider<ConfigurationHandler> configurationHandlerProvider) {
    this.module = module;
    this.configurationHandlerProvider = configurationHandlerProvider;
  }

  @Override
  public CoverageConfigurationHandler get() {
    return providesCoverageConfigurationHandler(module, configurationHandlerProvider.get());
  }

  public static CoverageConfigurationHandler providesCoverageConfigurationHandler(
      CoverageModule instance, ConfigurationHandler configHandler) {
    return Preconditions.checkNotNullFromProvides(instance.providesCoverageConfigurationHandler(configHandler));
  }

  public static CoverageModule_ProvidesCoverageConfigurationHandlerFactory create(
      CoverageModule module, Provider<ConfigurationHandler> configurationHandlerProvider) {
    return new CoverageModule_ProvidesCoverageConfigurationHandlerFactory(module, configurationHandlerProvider);
  }
}
