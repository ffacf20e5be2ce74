package com.dranenor.mobile4.app;

import com.dranenor.speedtestapi.invoker.ApiClient;

import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class VpnModule_ProvidesSpeedtestUserApiClientFactory implements Factory<ApiClient> {
  private final VpnModule module;

  private final Provider<List<Interceptor>> interceptorsProvider;

  public VpnModule_ProvidesSpeedtestUserApiClientFactory(VpnModule module, Provider<List<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public ApiClient get() {
    return providesSpeedtestUserApiClient(module, interceptorsProvider.get());
  }

  public static VpnModule_ProvidesSpeedtestUserApiClientFactory create(VpnModule module, Provider<List<Interceptor>> interceptorsProvider) {
    return new VpnModule_ProvidesSpeedtestUserApiClientFactory(module, interceptorsProvider);
  }

  public static ApiClient providesSpeedtestUserApiClient(VpnModule instance, List<Interceptor> interceptors) {
    return Preconditions.checkNotNullFromProvides(instance.providesSpeedtestUserApiClient(interceptors));
  }
}
