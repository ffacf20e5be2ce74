/*
 * Provides the ConsumerMapsPromptDataSource by resolving a SettingsDb and passing it to
 * MapsModule.providesConsumerMapsPromptDataSource, then null-checking the result. Each get()
 * resolves SettingsDb again and calls the module again, and no instance is kept here.
 */
package com.dranenor.mobile4.screens.main.maps;

import com.dranenor.speedtest.consumermapssdk.prompt.data.ConsumerMapsPromptDataSource;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapsModule_ProvidesConsumerMapsPromptDataSourceFactory implements Factory<ConsumerMapsPromptDataSource> {
  private final MapsModule module;

  private final Provider<SettingsDb> settingsDbProvider;

  public MapsModule_ProvidesConsumerMapsPromptDataSourceFactory(MapsModule module,
      Provider<SettingsDb> settingsDbProvider) {
    this.module = module;
    this.settingsDbProvider = settingsDbProvider;
  }

  @Override
  public ConsumerMapsPromptDataSource get() {
    return providesConsumerMapsPromptDataSource(module, settingsDbProvider.get());
  }

  public static MapsModule_ProvidesConsumerMapsPromptDataSourceFactory create(MapsModule module,
      Provider<SettingsDb> settingsDbProvider) {
    return new MapsModule_ProvidesConsumerMapsPromptDataSourceFactory(module, settingsDbProvider);
  }

  /**
   * Takes an already resolved SettingsDb, so callers that hold one can skip the Provider. get()
   * goes through here, so both paths share the same null check.
   */
  public static ConsumerMapsPromptDataSource providesConsumerMapsPromptDataSource(
      MapsModule module, SettingsDb settingsDb) {
    return Preconditions.checkNotNull(module.providesConsumerMapsPromptDataSource(settingsDb), "Cannot return null from a non-@Nullable @Provides method");
  }
}
