/*
 * Exposes the module's InternalTunnelVpnStatusProvider as a Dagger Factory whose only input is
 * ActiveVpnData. get() resolves ActiveVpnData from its provider on each call and passes it to the
 * static helper. The helper asks the module and rejects a null result.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.ActiveVpnData;
import com.dranenor.speedtestengine.reporting.InternalTunnelVpnStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesInternalTunnelVpnStatusProviderFactory implements Factory<InternalTunnelVpnStatusProvider> {
  private final SDKModule module;

  /**
   * Only the provider is stored, so the factory can be constructed before any ActiveVpnData
   * instance exists.
   */
  private final Provider<ActiveVpnData> activeVpnDataProvider;

  public SDKModule_ProvidesInternalTunnelVpnStatusProviderFactory(SDKModule module,
      Provider<ActiveVpnData> activeVpnDataProvider) {
    this.module = module;
    this.activeVpnDataProvider = activeVpnDataProvider;
  }

  @Override
  public InternalTunnelVpnStatusProvider get() {
    // Resolves ActiveVpnData at call time and calls the module again; this class keeps no earlier
    // result.
    return providesInternalTunnelVpnStatusProvider(module, activeVpnDataProvider.get());
  }

  public static SDKModule_ProvidesInternalTunnelVpnStatusProviderFactory create(SDKModule module,
      Provider<ActiveVpnData> activeVpnDataProvider) {
    return new SDKModule_ProvidesInternalTunnelVpnStatusProviderFactory(module, activeVpnDataProvider);
  }

  public static InternalTunnelVpnStatusProvider providesInternalTunnelVpnStatusProvider(
      SDKModule instance, ActiveVpnData activeVpnData) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesInternalTunnelVpnStatusProvider(activeVpnData));
  }
}
