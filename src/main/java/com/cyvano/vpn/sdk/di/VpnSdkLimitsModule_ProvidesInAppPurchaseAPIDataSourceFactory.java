/*
 * Supplies the user limits data source by reading the current SdkConfig from its provider on each
 * get call and passing it to the limits module's providesInAppPurchaseAPIDataSource method. The
 * config is fetched at call time, not at construction, so the factory can be built before any
 * config is resolved.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.vpn.sdk.config.SdkConfig;
import com.cyvano.vpn.sdk.tier.data.datasource.UserLimitsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSdkLimitsModule_ProvidesInAppPurchaseAPIDataSourceFactory
    implements Factory<UserLimitsDataSource> {
  private final VpnSdkLimitsModule module;

  private final Provider<SdkConfig> configProvider;

  public VpnSdkLimitsModule_ProvidesInAppPurchaseAPIDataSourceFactory(
      VpnSdkLimitsModule module, Provider<SdkConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static VpnSdkLimitsModule_ProvidesInAppPurchaseAPIDataSourceFactory create(
      VpnSdkLimitsModule module, Provider<SdkConfig> configProvider) {
    return new VpnSdkLimitsModule_ProvidesInAppPurchaseAPIDataSourceFactory(module, configProvider);
  }

  public static UserLimitsDataSource providesInAppPurchaseAPIDataSource(
      VpnSdkLimitsModule instance, SdkConfig config) {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of returning it.
    return Preconditions.checkNotNull(
        instance.providesInAppPurchaseAPIDataSource(config),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserLimitsDataSource get() {
    return providesInAppPurchaseAPIDataSource(module, configProvider.get());
  }
}
