/*
 * Builds a VpnApiProvider by passing an ApiClient into VpnModule.providesVpnApiProvider. The
 * ApiClient comes from an injected provider, and the result is not cached, so each get() makes one
 * lookup and one module call.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.vpn.VpnApiProvider;
import com.dranenor.speedtestapi.invoker.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnModule_ProvidesVpnApiProviderFactory
    implements Factory<VpnApiProvider> {
  private final VpnModule module;

  /**
   * Stored unresolved; its get() runs inside this factory's get(), not at construction.
   */
  private final Provider<ApiClient> apiClientProvider;

  public VpnModule_ProvidesVpnApiProviderFactory(
      VpnModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  public static VpnModule_ProvidesVpnApiProviderFactory create(
      VpnModule module, Provider<ApiClient> apiClientProvider) {
    return new VpnModule_ProvidesVpnApiProviderFactory(module, apiClientProvider);
  }

  public static VpnApiProvider providesVpnApiProvider(VpnModule instance, ApiClient apiClient) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesVpnApiProvider(apiClient));
  }

  @Override
  public VpnApiProvider get() {
    return providesVpnApiProvider(module, apiClientProvider.get());
  }
}
