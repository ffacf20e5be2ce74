package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.networkstatus.NetworkStatusConfigManager;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a NetworkStatusConfigManager built by the module from a SettingsDb.
 */
public final class NetworkStatusModule_ProvidesNetworkStatusConfigManagerFactory implements Factory<NetworkStatusConfigManager> {
  private final NetworkStatusModule module;

  private final Provider<SettingsDb> settingsDbProvider;

  public NetworkStatusModule_ProvidesNetworkStatusConfigManagerFactory(NetworkStatusModule module,
      Provider<SettingsDb> settingsDbProvider) {
    this.module = module;
    this.settingsDbProvider = settingsDbProvider;
  }

  /**
   * SettingsDb is pulled on every call, not at construction. A null result from the module throws
   * NullPointerException instead of being injected.
   */
  @Override
  public NetworkStatusConfigManager get() {
    return Preconditions.checkNotNullFromProvides(module.providesNetworkStatusConfigManager(settingsDbProvider.get()));
  }

  public static NetworkStatusModule_ProvidesNetworkStatusConfigManagerFactory create(
      NetworkStatusModule module, Provider<SettingsDb> settingsDbProvider) {
    return new NetworkStatusModule_ProvidesNetworkStatusConfigManagerFactory(module, settingsDbProvider);
  }

  /**
   * Same as get() for callers that already hold a SettingsDb.
   */
  public static NetworkStatusConfigManager providesNetworkStatusConfigManager(
      NetworkStatusModule instance, SettingsDb settingsDb) {
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkStatusConfigManager(settingsDb));
  }
}
