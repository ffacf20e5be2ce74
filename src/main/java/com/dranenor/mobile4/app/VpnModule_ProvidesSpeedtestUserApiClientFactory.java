/*
 * Builds the users ApiClient for Dagger from the module, the interceptor list and AppLocalConfig.
 * get resolves both providers, then calls the static providesSpeedtestUserApiClient. That method
 * passes them to the module and null-checks the client.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestapi.invoker.ApiClient;

import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class VpnModule_ProvidesSpeedtestUserApiClientFactory implements Factory<ApiClient> {
  private final VpnModule module;

  /**
   * The list is resolved at each get, so whichever List<Interceptor> the component binds at that
   * moment is the one the new client receives.
   */
  private final Provider<List<Interceptor>> interceptorsProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  public VpnModule_ProvidesSpeedtestUserApiClientFactory(VpnModule module, Provider<List<Interceptor>> interceptorsProvider, Provider<AppLocalConfig> appLocalConfigProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
  }

  @Override
  public ApiClient get() {
    return providesSpeedtestUserApiClient(module, interceptorsProvider.get(), appLocalConfigProvider.get());
  }

  public static VpnModule_ProvidesSpeedtestUserApiClientFactory create(VpnModule module, Provider<List<Interceptor>> interceptorsProvider, Provider<AppLocalConfig> appLocalConfigProvider) {
    return new VpnModule_ProvidesSpeedtestUserApiClientFactory(module, interceptorsProvider, appLocalConfigProvider);
  }

  /**
   * Static form for callers already holding the interceptors and config; same null check.
   */
  public static ApiClient providesSpeedtestUserApiClient(VpnModule instance, List<Interceptor> interceptors, AppLocalConfig appLocalConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesSpeedtestUserApiClient(interceptors, appLocalConfig));
  }
}
