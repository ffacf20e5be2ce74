/*
 * Creates a PolicyInteractor from an AppVersionManagerRx and a VpnFeaturePolicy. On every get()
 * call it takes each from its own provider and passes both to the module's providePolicyInteractor
 * method. The result goes through a not-null check, so the module must never return null. The
 * static providePolicyInteractor lets code call the module with values it already has, skipping
 * the providers.
 */
package com.dranenor.mobile4.screens.main.sidemenu.policy;

import com.dranenor.speedtest.app.AppVersionManagerRx;
import com.dranenor.speedtest.vpn.VpnFeaturePolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PolicyFragmentModule_ProvidePolicyInteractorFactory implements Factory<PolicyInteractor> {
  private final PolicyFragmentModule module;

  private final Provider<AppVersionManagerRx> appVersionManagerRxProvider;

  private final Provider<VpnFeaturePolicy> vpnFeaturePolicyProvider;

  public PolicyFragmentModule_ProvidePolicyInteractorFactory(PolicyFragmentModule module, Provider<AppVersionManagerRx> appVersionManagerRxProvider, Provider<VpnFeaturePolicy> vpnFeaturePolicyProvider) {
    this.module = module;
    this.appVersionManagerRxProvider = appVersionManagerRxProvider;
    this.vpnFeaturePolicyProvider = vpnFeaturePolicyProvider;
  }

  @Override
  public PolicyInteractor get() {
    return providePolicyInteractor(module, appVersionManagerRxProvider.get(), vpnFeaturePolicyProvider.get());
  }

  public static PolicyFragmentModule_ProvidePolicyInteractorFactory create(PolicyFragmentModule module, Provider<AppVersionManagerRx> appVersionManagerRxProvider, Provider<VpnFeaturePolicy> vpnFeaturePolicyProvider) {
    return new PolicyFragmentModule_ProvidePolicyInteractorFactory(module, appVersionManagerRxProvider, vpnFeaturePolicyProvider);
  }

  /**
   * Arguments reach the module in the same order: version manager first, VPN policy second. If the
   * module returns null, a NullPointerException is thrown at this point, not later in the code
   * that uses the interactor.
   */
  public static PolicyInteractor providePolicyInteractor(PolicyFragmentModule instance,
      AppVersionManagerRx appVersionManagerRx, VpnFeaturePolicy vpnFeaturePolicy) {
    return Preconditions.checkNotNullFromProvides(instance.providePolicyInteractor(appVersionManagerRx, vpnFeaturePolicy));
  }
}
