/*
 * Assembles FetchProtocols for Dagger from three dependencies: a GetConfiguration over
 * VpnApiConfiguration, an ApiAuthRequest parameterized with ResponseError, and a
 * ProtocolErrorFunction. create() only stores the providers. get() resolves all three providers on
 * every call and forwards the values to newInstance(), which calls the FetchProtocols constructor
 * directly. Whether repeated get() calls share dependencies therefore rests on how each provider
 * is scoped.
 */
package com.cyvano.vpn.http.api.interactors;

import com.cyvano.http.api.ApiAuthRequest;
import com.cyvano.http.api.GetConfiguration;
import com.cyvano.vpn.http.api.VpnApiConfiguration;
import com.cyvano.vpn.http.api.error.ProtocolErrorFunction;
import com.cyvano.vpn.http.api.model.auth.ResponseError;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchProtocols_Factory implements Factory<FetchProtocols> {
  private final Provider<GetConfiguration<VpnApiConfiguration>> getConfigurationProvider;

  private final Provider<ApiAuthRequest<ResponseError>> authRequestProvider;

  private final Provider<ProtocolErrorFunction> protocolErrorFunctionProvider;

  public FetchProtocols_Factory(Provider<GetConfiguration<VpnApiConfiguration>> getConfigurationProvider,
      Provider<ApiAuthRequest<ResponseError>> authRequestProvider,
      Provider<ProtocolErrorFunction> protocolErrorFunctionProvider) {
    this.getConfigurationProvider = getConfigurationProvider;
    this.authRequestProvider = authRequestProvider;
    this.protocolErrorFunctionProvider = protocolErrorFunctionProvider;
  }

  @Override
  public FetchProtocols get() {
    // Providers are read in constructor order: configuration, auth request, error function. All
    // three types differ, so a misordering fails to compile instead of silently swapping
    // dependencies.
    return newInstance(getConfigurationProvider.get(), authRequestProvider.get(), protocolErrorFunctionProvider.get());
  }

  public static FetchProtocols_Factory create(
      Provider<GetConfiguration<VpnApiConfiguration>> getConfigurationProvider,
      Provider<ApiAuthRequest<ResponseError>> authRequestProvider,
      Provider<ProtocolErrorFunction> protocolErrorFunctionProvider) {
    return new FetchProtocols_Factory(getConfigurationProvider, authRequestProvider, protocolErrorFunctionProvider);
  }

  /**
   * Lets callers build FetchProtocols from already resolved values without any Provider wrapping.
   */
  public static FetchProtocols newInstance(
      GetConfiguration<VpnApiConfiguration> getConfiguration,
      ApiAuthRequest<ResponseError> authRequest, ProtocolErrorFunction protocolErrorFunction) {
    return new FetchProtocols(getConfiguration, authRequest, protocolErrorFunction);
  }
}
