/*
 * Builds the default PartialFailedConfig from a PartialFailedConfigStorage and the AppLocalConfig,
 * both taken from providers and passed to AppModule.providesDefaultPartialFailedConfig. On each
 * get() the storage is resolved before the local config, and neither is touched until then. The
 * instance path and the static path end in the same module call and the same null check.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.PartialFailedConfig;
import com.dranenor.speedtestengine.reporting.PartialFailedConfigStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDefaultPartialFailedConfigFactory implements
    Factory<PartialFailedConfig> {
  private final AppModule module;

  /**
   * Held as a provider rather than an instance, so the storage is obtained anew each time get()
   * runs.
   */
  private final Provider<PartialFailedConfigStorage> partialFailedConfigStorageProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  public AppModule_ProvidesDefaultPartialFailedConfigFactory(AppModule module,
      Provider<PartialFailedConfigStorage> partialFailedConfigStorageProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    this.module = module;
    this.partialFailedConfigStorageProvider = partialFailedConfigStorageProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
  }

  @Override
  public PartialFailedConfig get() {
    // Nothing is cached between calls, so two get() calls may return distinct config objects
    // unless the module or the scope shares one.
    return providesDefaultPartialFailedConfig(module, partialFailedConfigStorageProvider.get(), appLocalConfigProvider.get());
  }

  public static AppModule_ProvidesDefaultPartialFailedConfigFactory create(
      AppModule module,
      Provider<PartialFailedConfigStorage> partialFailedConfigStorageProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    return new AppModule_ProvidesDefaultPartialFailedConfigFactory(module, partialFailedConfigStorageProvider, appLocalConfigProvider);
  }

  /**
   * Static variant for callers that already hold storage and settings. A null config from the module is
   * rejected with NullPointerException.
   */
  public static PartialFailedConfig providesDefaultPartialFailedConfig(
      AppModule instance,
      PartialFailedConfigStorage partialFailedConfigStorage, AppLocalConfig appLocalConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultPartialFailedConfig(partialFailedConfigStorage, appLocalConfig));
  }
}
