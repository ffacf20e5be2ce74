/*
 * Turns the app's AppLocalConfig, as supplied by its provider, into the default EngineConfig
 * through AppModule.providesDefaultEngineConfig.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.config.EngineConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() calls providesDefaultEngineConfig again and fails with NullPointerException if the
 * config is null.
 */
public final class AppModule_ProvidesDefaultEngineConfigFactory implements
    Factory<EngineConfig> {
  private final AppModule module;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  public AppModule_ProvidesDefaultEngineConfigFactory(AppModule module,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    this.module = module;
    this.appLocalConfigProvider = appLocalConfigProvider;
  }

  @Override
  public EngineConfig get() {
    // The AppLocalConfig is fetched at call time, not at construction. If its provider returns
    // different instances, each engine config is built from whichever one is current.
    return providesDefaultEngineConfig(module, appLocalConfigProvider.get());
  }

  public static AppModule_ProvidesDefaultEngineConfigFactory create(
      AppModule module, Provider<AppLocalConfig> appLocalConfigProvider) {
    return new AppModule_ProvidesDefaultEngineConfigFactory(module, appLocalConfigProvider);
  }

  /**
   * Static entry for callers that already hold an AppLocalConfig; it goes straight to the module
   * method without touching a provider.
   */
  public static EngineConfig providesDefaultEngineConfig(AppModule instance,
      AppLocalConfig appLocalConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultEngineConfig(appLocalConfig));
  }
}
