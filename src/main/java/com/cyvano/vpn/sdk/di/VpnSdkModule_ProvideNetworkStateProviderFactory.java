/*
 * Supplies the INetworkStateProvider by resolving a Context from its provider and passing it to
 * VpnSdkModule.provideNetworkStateProvider. The Context is fetched on each get call, not when the
 * factory is built.
 */
package com.cyvano.vpn.sdk.di;

import android.content.Context;

import com.cyvano.vpn.module.common.api.connectivity.INetworkStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSdkModule_ProvideNetworkStateProviderFactory
    implements Factory<INetworkStateProvider> {
  private final VpnSdkModule module;

  private final Provider<Context> contextProvider;

  public VpnSdkModule_ProvideNetworkStateProviderFactory(
      VpnSdkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static VpnSdkModule_ProvideNetworkStateProviderFactory create(
      VpnSdkModule module, Provider<Context> contextProvider) {
    return new VpnSdkModule_ProvideNetworkStateProviderFactory(module, contextProvider);
  }

  public static INetworkStateProvider provideNetworkStateProvider(
      VpnSdkModule instance, Context context) {
    // A null result becomes a NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(
        instance.provideNetworkStateProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public INetworkStateProvider get() {
    // The Context provider is consulted on each call, so this factory holds no Context of its own.
    return provideNetworkStateProvider(module, contextProvider.get());
  }
}
