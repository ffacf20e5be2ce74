/*
 * Assembles FetchServers for Dagger from a GetConfiguration over VpnApiConfiguration, an
 * ApiAuthRequest typed with ResponseError, and a ServerErrorFunction. The first two dependencies
 * have the same types as those FetchProtocols_Factory takes; only the error function differs.
 * get() resolves every provider on each call and passes the values to newInstance(), which invokes
 * the constructor. create() just stores the providers.
 */
package com.cyvano.vpn.http.api.interactors;

import com.cyvano.http.api.ApiAuthRequest;
import com.cyvano.http.api.GetConfiguration;
import com.cyvano.vpn.http.api.VpnApiConfiguration;
import com.cyvano.vpn.http.api.error.ServerErrorFunction;
import com.cyvano.vpn.http.api.model.auth.ResponseError;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchServers_Factory implements Factory<FetchServers> {
  private final Provider<GetConfiguration<VpnApiConfiguration>> getConfigurationProvider;

  private final Provider<ApiAuthRequest<ResponseError>> authRequestProvider;

  private final Provider<ServerErrorFunction> serverErrorFunctionProvider;

  public FetchServers_Factory(Provider<GetConfiguration<VpnApiConfiguration>> getConfigurationProvider,
      Provider<ApiAuthRequest<ResponseError>> authRequestProvider,
      Provider<ServerErrorFunction> serverErrorFunctionProvider) {
    this.getConfigurationProvider = getConfigurationProvider;
    this.authRequestProvider = authRequestProvider;
    this.serverErrorFunctionProvider = serverErrorFunctionProvider;
  }

  @Override
  public FetchServers get() {
    // The argument order matches the FetchServers constructor. Because the three types are
    // distinct, a swap here would not compile.
    return newInstance(getConfigurationProvider.get(), authRequestProvider.get(), serverErrorFunctionProvider.get());
  }

  public static FetchServers_Factory create(
      Provider<GetConfiguration<VpnApiConfiguration>> getConfigurationProvider,
      Provider<ApiAuthRequest<ResponseError>> authRequestProvider,
      Provider<ServerErrorFunction> serverErrorFunctionProvider) {
    return new FetchServers_Factory(getConfigurationProvider, authRequestProvider, serverErrorFunctionProvider);
  }

  /**
   * Builds FetchServers directly from concrete values. get() uses this same path after resolving
   * the providers.
   */
  public static FetchServers newInstance(GetConfiguration<VpnApiConfiguration> getConfiguration,
      ApiAuthRequest<ResponseError> authRequest, ServerErrorFunction serverErrorFunction) {
    return new FetchServers(getConfiguration, authRequest, serverErrorFunction);
  }
}
