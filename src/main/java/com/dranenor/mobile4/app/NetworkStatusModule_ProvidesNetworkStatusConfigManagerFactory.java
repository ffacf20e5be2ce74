package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.networkstatus.NetworkStatusConfigManager;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a NetworkStatusConfigManager built by the module from a SettingsDb and the local settings.
 */
public final class NetworkStatusModule_ProvidesNetworkStatusConfigManagerFactory implements Factory<NetworkStatusConfigManager> {
  private final NetworkStatusModule module;

  private final Provider<SettingsDb> settingsDbProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  public NetworkStatusModule_ProvidesNetworkStatusConfigManagerFactory(NetworkStatusModule module,
      Provider<SettingsDb> settingsDbProvider, Provider<AppLocalConfig> appLocalConfigProvider) {
    this.module = module;
    this.settingsDbProvider = settingsDbProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
  }

  /**
   * SettingsDb and the settings are pulled on every call, not at construction. A null result from the module throws
   * NullPointerException instead of being injected.
   */
  @Override
  public NetworkStatusConfigManager get() {
    return Preconditions.checkNotNullFromProvides(module.providesNetworkStatusConfigManager(settingsDbProvider.get(), appLocalConfigProvider.get()));
  }

  public static NetworkStatusModule_ProvidesNetworkStatusConfigManagerFactory create(
      NetworkStatusModule module, Provider<SettingsDb> settingsDbProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    return new NetworkStatusModule_ProvidesNetworkStatusConfigManagerFactory(module, settingsDbProvider, appLocalConfigProvider);
  }

  /**
   * Same as get() for callers that already hold a SettingsDb and the settings.
   */
  public static NetworkStatusConfigManager providesNetworkStatusConfigManager(
      NetworkStatusModule instance, SettingsDb settingsDb, AppLocalConfig appLocalConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkStatusConfigManager(settingsDb, appLocalConfig));
  }
}
