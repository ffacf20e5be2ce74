/*
 * Assembles VpnRouter objects from five dependencies: an Android Context, a VpnStatusManager, a
 * VpnConnectionFactory, a ServerToPopJoinFunction and a VpnGeoManager. create stores one provider
 * for each dependency. get resolves all five in a fixed order on every call, and newInstance
 * passes them by position to the VpnRouter constructor.
 */
package com.cyvano.vpn.core;

import android.content.Context;

import com.cyvano.vpn.core.connection.VpnConnectionFactory;
import com.cyvano.vpn.core.connection.VpnGeoManager;
import com.cyvano.vpn.http.interactor.function.ServerToPopJoinFunction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnRouter_Factory implements Factory<VpnRouter> {
  private final Provider<Context> contextProvider;

  private final Provider<VpnStatusManager> vpnStatusManagerProvider;

  private final Provider<VpnConnectionFactory> vpnConnectionFactoryProvider;

  private final Provider<ServerToPopJoinFunction> serverToPopJoinFunctionProvider;

  private final Provider<VpnGeoManager> vpnGeoManagerProvider;

  public VpnRouter_Factory(Provider<Context> contextProvider,
      Provider<VpnStatusManager> vpnStatusManagerProvider,
      Provider<VpnConnectionFactory> vpnConnectionFactoryProvider,
      Provider<ServerToPopJoinFunction> serverToPopJoinFunctionProvider,
      Provider<VpnGeoManager> vpnGeoManagerProvider) {
    this.contextProvider = contextProvider;
    this.vpnStatusManagerProvider = vpnStatusManagerProvider;
    this.vpnConnectionFactoryProvider = vpnConnectionFactoryProvider;
    this.serverToPopJoinFunctionProvider = serverToPopJoinFunctionProvider;
    this.vpnGeoManagerProvider = vpnGeoManagerProvider;
  }

  @Override
  public VpnRouter get() {
    // Providers are resolved left to right as written; if one throws, the later ones are never
    // called and no VpnRouter is built.
    return newInstance(contextProvider.get(), vpnStatusManagerProvider.get(), vpnConnectionFactoryProvider.get(), serverToPopJoinFunctionProvider.get(), vpnGeoManagerProvider.get());
  }

  public static VpnRouter_Factory create(Provider<Context> contextProvider,
      Provider<VpnStatusManager> vpnStatusManagerProvider,
      Provider<VpnConnectionFactory> vpnConnectionFactoryProvider,
      Provider<ServerToPopJoinFunction> serverToPopJoinFunctionProvider,
      Provider<VpnGeoManager> vpnGeoManagerProvider) {
    return new VpnRouter_Factory(contextProvider, vpnStatusManagerProvider, vpnConnectionFactoryProvider, serverToPopJoinFunctionProvider, vpnGeoManagerProvider);
  }

  public static VpnRouter newInstance(Context context, VpnStatusManager vpnStatusManager,
      VpnConnectionFactory vpnConnectionFactory,
      ServerToPopJoinFunction serverToPopJoinFunction, VpnGeoManager vpnGeoManager) {
    // All five parameter types differ, so putting the arguments in the wrong order fails to
    // compile instead of wiring the router incorrectly.
    return new VpnRouter(context, vpnStatusManager, vpnConnectionFactory, serverToPopJoinFunction, vpnGeoManager);
  }
}
