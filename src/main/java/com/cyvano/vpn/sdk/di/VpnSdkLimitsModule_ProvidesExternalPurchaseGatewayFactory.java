/*
 * Builds the external user limits gateway by resolving four dependencies from providers and
 * handing them to the limits module. Each get call pulls a fresh value from every provider, in the
 * order data source, Gson, auth info, config, and then calls the module method once with them. The
 * static method lets a caller that already holds the four objects skip the providers and still get
 * the null check.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.vpn.http.api.AuthInfo;
import com.cyvano.vpn.sdk.config.SdkConfig;
import com.cyvano.vpn.sdk.tier.data.datasource.UserLimitsDataSource;
import com.cyvano.vpn.sdk.tier.domain.gateway.ExternalUserLimitsGateway;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSdkLimitsModule_ProvidesExternalPurchaseGatewayFactory
    implements Factory<ExternalUserLimitsGateway> {
  private final VpnSdkLimitsModule module;

  private final Provider<UserLimitsDataSource> userLimitsDataSourceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AuthInfo> authInfoProvider;

  private final Provider<SdkConfig> configProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs and a
   * provider that fails only surfaces then.
   */
  public VpnSdkLimitsModule_ProvidesExternalPurchaseGatewayFactory(
      VpnSdkLimitsModule module,
      Provider<UserLimitsDataSource> userLimitsDataSourceProvider,
      Provider<Gson> gsonProvider,
      Provider<AuthInfo> authInfoProvider,
      Provider<SdkConfig> configProvider) {
    this.module = module;
    this.userLimitsDataSourceProvider = userLimitsDataSourceProvider;
    this.gsonProvider = gsonProvider;
    this.authInfoProvider = authInfoProvider;
    this.configProvider = configProvider;
  }

  public static VpnSdkLimitsModule_ProvidesExternalPurchaseGatewayFactory create(
      VpnSdkLimitsModule module,
      Provider<UserLimitsDataSource> userLimitsDataSourceProvider,
      Provider<Gson> gsonProvider,
      Provider<AuthInfo> authInfoProvider,
      Provider<SdkConfig> configProvider) {
    return new VpnSdkLimitsModule_ProvidesExternalPurchaseGatewayFactory(
        module, userLimitsDataSourceProvider, gsonProvider, authInfoProvider, configProvider);
  }

  public static ExternalUserLimitsGateway providesExternalPurchaseGateway(
      VpnSdkLimitsModule instance,
      UserLimitsDataSource userLimitsDataSource,
      Gson gson,
      AuthInfo authInfo,
      SdkConfig config) {
    // A null gateway from the module is turned into a NullPointerException here rather than passed
    // on.
    return Preconditions.checkNotNull(
        instance.providesExternalPurchaseGateway(userLimitsDataSource, gson, authInfo, config),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ExternalUserLimitsGateway get() {
    // Java evaluates these arguments left to right, so every provider is asked before the module
    // method runs.
    return providesExternalPurchaseGateway(
        module,
        userLimitsDataSourceProvider.get(),
        gsonProvider.get(),
        authInfoProvider.get(),
        configProvider.get());
  }
}
