/*
 * Supplies a StUserAccessStore backed by the SettingsDb. get() resolves SettingsDb from its
 * provider and passes it to VpnModule.providesVpnUserAccessStore. A null result raises
 * NullPointerException; nothing is cached, so each get() repeats the lookup and the call.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.vpn.StUserAccessStore;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnModule_ProvidesVpnUserAccessStoreFactory
    implements Factory<StUserAccessStore> {
  private final VpnModule module;

  private final Provider<SettingsDb> settingsDbProvider;

  public VpnModule_ProvidesVpnUserAccessStoreFactory(
      VpnModule module, Provider<SettingsDb> settingsDbProvider) {
    this.module = module;
    this.settingsDbProvider = settingsDbProvider;
  }

  public static VpnModule_ProvidesVpnUserAccessStoreFactory create(
      VpnModule module, Provider<SettingsDb> settingsDbProvider) {
    return new VpnModule_ProvidesVpnUserAccessStoreFactory(module, settingsDbProvider);
  }

  public static StUserAccessStore providesVpnUserAccessStore(
      VpnModule instance, SettingsDb settingsDb) {
    return Preconditions.checkNotNullFromProvides(instance.providesVpnUserAccessStore(settingsDb));
  }

  @Override
  public StUserAccessStore get() {
    // The SettingsDb lookup happens on each get(), not at construction.
    return providesVpnUserAccessStore(module, settingsDbProvider.get());
  }
}
