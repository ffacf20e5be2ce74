/*
 * Supplies SpeedtestVpnStatusProvider for Dagger from the module, the feature policy and the
 * connection manager. get resolves both providers. Then the static
 * providesSpeedtestVpnStatusProvider lets the module choose the implementation and null-checks it.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.vpn.VpnConnectionManager;
import com.dranenor.speedtest.vpn.VpnFeaturePolicy;
import com.dranenor.speedtestengine.reporting.SpeedtestVpnStatusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnModule_ProvidesSpeedtestVpnStatusProviderFactory implements Factory<SpeedtestVpnStatusProvider> {
  private final VpnModule module;

  private final Provider<VpnFeaturePolicy> vpnFeaturePolicyProvider;

  private final Provider<VpnConnectionManager> vpnConnectionManagerProvider;

  public VpnModule_ProvidesSpeedtestVpnStatusProviderFactory(VpnModule module, Provider<VpnFeaturePolicy> vpnFeaturePolicyProvider, Provider<VpnConnectionManager> vpnConnectionManagerProvider) {
    this.module = module;
    this.vpnFeaturePolicyProvider = vpnFeaturePolicyProvider;
    this.vpnConnectionManagerProvider = vpnConnectionManagerProvider;
  }

  @Override
  public SpeedtestVpnStatusProvider get() {
    // The connection manager is fetched before the module looks at the policy, so it is created
    // even when the feature is off and the result is NoSpeedtestVpn.
    return providesSpeedtestVpnStatusProvider(module, vpnFeaturePolicyProvider.get(), vpnConnectionManagerProvider.get());
  }

  public static VpnModule_ProvidesSpeedtestVpnStatusProviderFactory create(VpnModule module, Provider<VpnFeaturePolicy> vpnFeaturePolicyProvider, Provider<VpnConnectionManager> vpnConnectionManagerProvider) {
    return new VpnModule_ProvidesSpeedtestVpnStatusProviderFactory(module, vpnFeaturePolicyProvider, vpnConnectionManagerProvider);
  }

  /**
   * The static form takes ready values; the enabled-or-not choice happens inside the module's
   * method, not here.
   */
  public static SpeedtestVpnStatusProvider providesSpeedtestVpnStatusProvider(VpnModule instance, VpnFeaturePolicy vpnFeaturePolicy, VpnConnectionManager vpnConnectionManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesSpeedtestVpnStatusProvider(vpnFeaturePolicy, vpnConnectionManager));
  }
}
