/*
 * Turns an external user limits gateway into a UserLimitsService through the limits module's
 * providesPurchaseItemService method. The gateway comes from a provider resolved on every get
 * call, so whatever that provider returns at that moment is what the service is built on, and the
 * result is checked for null before it is handed out.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.vpn.sdk.tier.domain.gateway.ExternalUserLimitsGateway;
import com.cyvano.vpn.sdk.tier.domain.service.UserLimitsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSdkLimitsModule_ProvidesPurchaseItemServiceFactory
    implements Factory<UserLimitsService> {
  private final VpnSdkLimitsModule module;

  private final Provider<ExternalUserLimitsGateway> externalUserLimitsGatewayProvider;

  public VpnSdkLimitsModule_ProvidesPurchaseItemServiceFactory(
      VpnSdkLimitsModule module,
      Provider<ExternalUserLimitsGateway> externalUserLimitsGatewayProvider) {
    this.module = module;
    this.externalUserLimitsGatewayProvider = externalUserLimitsGatewayProvider;
  }

  public static VpnSdkLimitsModule_ProvidesPurchaseItemServiceFactory create(
      VpnSdkLimitsModule module,
      Provider<ExternalUserLimitsGateway> externalUserLimitsGatewayProvider) {
    return new VpnSdkLimitsModule_ProvidesPurchaseItemServiceFactory(
        module, externalUserLimitsGatewayProvider);
  }

  public static UserLimitsService providesPurchaseItemService(
      VpnSdkLimitsModule instance, ExternalUserLimitsGateway externalUserLimitsGateway) {
    return Preconditions.checkNotNull(
        instance.providesPurchaseItemService(externalUserLimitsGateway),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserLimitsService get() {
    // Resolving the gateway provider here, not in the constructor, means the constructor only
    // stores references.
    return providesPurchaseItemService(module, externalUserLimitsGatewayProvider.get());
  }
}
