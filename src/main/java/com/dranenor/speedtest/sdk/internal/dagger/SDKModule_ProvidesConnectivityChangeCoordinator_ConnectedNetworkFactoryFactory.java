/*
 * Builds a ConnectedNetworkFactory by handing a Context and a TelephonyNetworkTypeOverride to
 * SDKModule's providesConnectivityChangeCoordinator_ConnectedNetworkFactory method. get() pulls
 * both values from their providers on each call and forwards them through the static helper, which
 * rejects a null result. Code that already holds both arguments can call the static helper
 * directly.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtest.app.net.ConnectedNetworkFactory;
import com.dranenor.speedtest.app.net.override.TelephonyNetworkTypeOverride;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SDKModule_ProvidesConnectivityChangeCoordinator_ConnectedNetworkFactoryFactory implements Factory<ConnectedNetworkFactory> {
  private final SDKModule module;

  // Resolved on every get(), and always before the override provider because Java evaluates call
  // arguments left to right.
  private final Provider<Context> contextProvider;

  private final Provider<TelephonyNetworkTypeOverride> networkTypeOverrideProvider;

  public SDKModule_ProvidesConnectivityChangeCoordinator_ConnectedNetworkFactoryFactory(
      SDKModule module, Provider<Context> contextProvider,
      Provider<TelephonyNetworkTypeOverride> networkTypeOverrideProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkTypeOverrideProvider = networkTypeOverrideProvider;
  }

  @Override
  public ConnectedNetworkFactory get() {
    return providesConnectivityChangeCoordinator_ConnectedNetworkFactory(module, contextProvider.get(), networkTypeOverrideProvider.get());
  }

  public static SDKModule_ProvidesConnectivityChangeCoordinator_ConnectedNetworkFactoryFactory create(
      SDKModule module, Provider<Context> contextProvider,
      Provider<TelephonyNetworkTypeOverride> networkTypeOverrideProvider) {
    return new SDKModule_ProvidesConnectivityChangeCoordinator_ConnectedNetworkFactoryFactory(module, contextProvider, networkTypeOverrideProvider);
  }

  public static ConnectedNetworkFactory providesConnectivityChangeCoordinator_ConnectedNetworkFactory(
      SDKModule instance, Context context, TelephonyNetworkTypeOverride networkTypeOverride) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectivityChangeCoordinator_ConnectedNetworkFactory(context, networkTypeOverride));
  }
}
