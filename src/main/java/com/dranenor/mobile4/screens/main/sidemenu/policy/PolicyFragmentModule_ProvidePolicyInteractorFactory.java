package com.dranenor.mobile4.screens.main.sidemenu.policy;

import com.dranenor.speedtest.app.AppVersionManagerRx;
import com.dranenor.speedtest.vpn.VpnFeaturePolicy;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * Supplies PolicyInteractor from PolicyFragmentModule, combining AppVersionManagerRx and
 * VpnFeaturePolicy.
 */
public final class PolicyFragmentModule_ProvidePolicyInteractorFactory implements c<PolicyInteractor> {
  private final PolicyFragmentModule module;

  private final b<AppVersionManagerRx> appVersionManagerRxProvider;

  private final b<VpnFeaturePolicy> vpnFeaturePolicyProvider;

  public PolicyFragmentModule_ProvidePolicyInteractorFactory(PolicyFragmentModule module, b<AppVersionManagerRx> appVersionManagerRxProvider, b<VpnFeaturePolicy> vpnFeaturePolicyProvider) {
    this.module = module;
    this.appVersionManagerRxProvider = appVersionManagerRxProvider;
    this.vpnFeaturePolicyProvider = vpnFeaturePolicyProvider;
  }

  /**
   * The version manager is resolved before the VPN policy, by Java's left-to-right argument order.
   * A failure in either skips the module call entirely.
   */
  @Override
  public PolicyInteractor get() {
    return providePolicyInteractor(module, appVersionManagerRxProvider.get(), vpnFeaturePolicyProvider.get());
  }

  public static PolicyFragmentModule_ProvidePolicyInteractorFactory create(PolicyFragmentModule module, b<AppVersionManagerRx> appVersionManagerRxProvider, b<VpnFeaturePolicy> vpnFeaturePolicyProvider) {
    return new PolicyFragmentModule_ProvidePolicyInteractorFactory(module, appVersionManagerRxProvider, vpnFeaturePolicyProvider);
  }

  /**
   * This static entry point lets callers pass ready dependencies without building a factory.
   */
  public static PolicyInteractor providePolicyInteractor(PolicyFragmentModule instance,
      AppVersionManagerRx appVersionManagerRx, VpnFeaturePolicy vpnFeaturePolicy) {
    return e.e(instance.providePolicyInteractor(appVersionManagerRx, vpnFeaturePolicy));
  }
}
