/*
 * Builds VpnPrefs over the SettingsDb: get() resolves the SettingsDb through its provider, passes
 * it to VpnModule.providesVpnPrefs and null-checks what comes back. The factory caches nothing, so
 * repeated get() calls repeat the lookup and the module call.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.main.vpn.VpnPrefs;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnModule_ProvidesVpnPrefsFactory implements Factory<VpnPrefs> {
  private final VpnModule module;

  private final Provider<SettingsDb> settingsProvider;

  public VpnModule_ProvidesVpnPrefsFactory(
      VpnModule module, Provider<SettingsDb> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  public static VpnModule_ProvidesVpnPrefsFactory create(
      VpnModule module, Provider<SettingsDb> settingsProvider) {
    return new VpnModule_ProvidesVpnPrefsFactory(module, settingsProvider);
  }

  public static VpnPrefs providesVpnPrefs(VpnModule instance, SettingsDb settings) {
    return Preconditions.checkNotNullFromProvides(instance.providesVpnPrefs(settings));
  }

  @Override
  public VpnPrefs get() {
    // The SettingsDb is fetched at this point, not when the factory is built.
    return providesVpnPrefs(module, settingsProvider.get());
  }
}
