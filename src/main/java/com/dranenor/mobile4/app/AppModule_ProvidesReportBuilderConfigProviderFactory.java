/*
 * Supplies a ReportBuilderConfigProvider from two sources: the current ConfigurationProvider and a
 * PartialFailedConfigStorage. get resolves both providers, current config first, and hands them to
 * the AppModule's providesReportBuilderConfigProvider. No state is cached, so each get call
 * repeats both lookups and the module call.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.ConfigurationProvider;
import com.dranenor.speedtestengine.reporting.PartialFailedConfigStorage;
import com.dranenor.speedtestengine.reporting.ReportBuilderConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesReportBuilderConfigProviderFactory implements Factory<ReportBuilderConfigProvider> {
  private final AppModule module;

  /**
   * Provider of the current ConfigurationProvider; it becomes the module's currentProvider
   * argument.
   */
  private final Provider<ConfigurationProvider> currentConfigProvider;

  /**
   * Despite being named a config provider, this supplies a PartialFailedConfigStorage, which is
   * passed to the module as persistedStorage.
   */
  private final Provider<PartialFailedConfigStorage> persistedConfigProvider;

  public AppModule_ProvidesReportBuilderConfigProviderFactory(AppModule module,
      Provider<ConfigurationProvider> currentConfigProvider,
      Provider<PartialFailedConfigStorage> persistedConfigProvider) {
    this.module = module;
    this.currentConfigProvider = currentConfigProvider;
    this.persistedConfigProvider = persistedConfigProvider;
  }

  @Override
  public ReportBuilderConfigProvider get() {
    // Left-to-right evaluation means the current configuration is resolved before the persisted
    // storage, and an exception from the first stops the call.
    return providesReportBuilderConfigProvider(module, currentConfigProvider.get(), persistedConfigProvider.get());
  }

  public static AppModule_ProvidesReportBuilderConfigProviderFactory create(AppModule module,
      Provider<ConfigurationProvider> currentConfigProvider,
      Provider<PartialFailedConfigStorage> persistedConfigProvider) {
    return new AppModule_ProvidesReportBuilderConfigProviderFactory(module, currentConfigProvider, persistedConfigProvider);
  }

  public static ReportBuilderConfigProvider providesReportBuilderConfigProvider(AppModule instance,
      ConfigurationProvider currentProvider, PartialFailedConfigStorage persistedStorage) {
    // A null from the module becomes a NullPointerException, so the report builder never receives
    // a null config provider from this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesReportBuilderConfigProvider(currentProvider, persistedStorage));
  }
}
