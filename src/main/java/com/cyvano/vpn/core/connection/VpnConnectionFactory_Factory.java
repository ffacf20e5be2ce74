/*
 * Supplies VpnConnectionFactory objects built around a GetProtocols dependency. The provider is
 * stored at construction, and get resolves it on each call before newInstance builds the object.
 */
package com.cyvano.vpn.core.connection;

import com.cyvano.vpn.http.interactor.get.GetProtocols;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnConnectionFactory_Factory implements Factory<VpnConnectionFactory> {
  private final Provider<GetProtocols> getProtocolsProvider;

  public VpnConnectionFactory_Factory(Provider<GetProtocols> getProtocolsProvider) {
    this.getProtocolsProvider = getProtocolsProvider;
  }

  @Override
  public VpnConnectionFactory get() {
    // A new VpnConnectionFactory results from every call, even when the provider returns the same
    // GetProtocols.
    return newInstance(getProtocolsProvider.get());
  }

  public static VpnConnectionFactory_Factory create(Provider<GetProtocols> getProtocolsProvider) {
    return new VpnConnectionFactory_Factory(getProtocolsProvider);
  }

  public static VpnConnectionFactory newInstance(GetProtocols getProtocols) {
    return new VpnConnectionFactory(getProtocols);
  }
}
