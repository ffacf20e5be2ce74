/*
 * Supplies the ConfigDataSource by resolving an O2NetworkService and a SettingsProcessor from
 * their providers on each get() and passing them to AppModule.providesConfigDataSource. The static
 * providesConfigDataSource makes the same call for callers that already hold both values.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.network.O2NetworkService;
import com.dranenor.speedtestengine.ConfigDataSource;
import com.dranenor.speedtestengine.settings.SettingsProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesConfigDataSourceFactory implements Factory<ConfigDataSource> {
  private final AppModule module;

  private final Provider<O2NetworkService> networkServiceProvider;

  private final Provider<SettingsProcessor> settingsProcessorProvider;

  public AppModule_ProvidesConfigDataSourceFactory(AppModule module,
      Provider<O2NetworkService> networkServiceProvider,
      Provider<SettingsProcessor> settingsProcessorProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
    this.settingsProcessorProvider = settingsProcessorProvider;
  }

  @Override
  public ConfigDataSource get() {
    return providesConfigDataSource(module, networkServiceProvider.get(), settingsProcessorProvider.get());
  }

  public static AppModule_ProvidesConfigDataSourceFactory create(AppModule module,
      Provider<O2NetworkService> networkServiceProvider,
      Provider<SettingsProcessor> settingsProcessorProvider) {
    return new AppModule_ProvidesConfigDataSourceFactory(module, networkServiceProvider, settingsProcessorProvider);
  }

  public static ConfigDataSource providesConfigDataSource(AppModule module,
      O2NetworkService networkService, SettingsProcessor settingsProcessor) {
    // A null result from the module becomes a NullPointerException here, rather than being handed
    // on as the ConfigDataSource that AppModule_ProvidesConfigurationManagerFactory takes.
    return Preconditions.checkNotNullFromProvides(module.providesConfigDataSource(networkService, settingsProcessor));
  }
}
