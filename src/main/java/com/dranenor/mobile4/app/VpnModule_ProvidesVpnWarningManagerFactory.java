/*
 * Supplies a VpnWarningManager built from a ConfigurationHandler. get() obtains the handler from
 * its provider, hands it to VpnModule.providesVpnWarningManager and null-checks the result. The
 * factory keeps only the module and the provider, so each get() repeats the lookup and the module
 * call.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.main.vpn.VpnWarningManager;
import com.dranenor.speedtestengine.config.ConfigurationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnModule_ProvidesVpnWarningManagerFactory
    implements Factory<VpnWarningManager> {
  private final VpnModule module;

  /**
   * Resolved lazily, inside get(), rather than when the factory is constructed.
   */
  private final Provider<ConfigurationHandler> configHandlerProvider;

  public VpnModule_ProvidesVpnWarningManagerFactory(
      VpnModule module, Provider<ConfigurationHandler> configHandlerProvider) {
    this.module = module;
    this.configHandlerProvider = configHandlerProvider;
  }

  public static VpnModule_ProvidesVpnWarningManagerFactory create(
      VpnModule module, Provider<ConfigurationHandler> configHandlerProvider) {
    return new VpnModule_ProvidesVpnWarningManagerFactory(module, configHandlerProvider);
  }

  public static VpnWarningManager providesVpnWarningManager(
      VpnModule instance, ConfigurationHandler configHandler) {
    // Raises NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesVpnWarningManager(configHandler));
  }

  @Override
  public VpnWarningManager get() {
    return providesVpnWarningManager(module, configHandlerProvider.get());
  }
}
