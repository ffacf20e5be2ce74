/*
 * Builds ApiUpdateFunction objects for a Dagger graph from three Providers: one for
 * FetchProtocols, one for FetchServers and one for UpdateAllFunction. create wraps the providers.
 * get asks each provider for a value at call time and passes the values to newInstance.
 * newInstance calls the constructor directly, so each get returns a new ApiUpdateFunction.
 */
package com.cyvano.vpn.http.interactor.function;

import com.cyvano.vpn.http.api.interactors.FetchProtocols;
import com.cyvano.vpn.http.api.interactors.FetchServers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiUpdateFunction_Factory implements Factory<ApiUpdateFunction> {
  private final Provider<FetchProtocols> fetchProtocolsProvider;

  private final Provider<FetchServers> fetchServersProvider;

  private final Provider<UpdateAllFunction> updateAllFunctionProvider;

  public ApiUpdateFunction_Factory(Provider<FetchProtocols> fetchProtocolsProvider,
      Provider<FetchServers> fetchServersProvider,
      Provider<UpdateAllFunction> updateAllFunctionProvider) {
    this.fetchProtocolsProvider = fetchProtocolsProvider;
    this.fetchServersProvider = fetchServersProvider;
    this.updateAllFunctionProvider = updateAllFunctionProvider;
  }

  @Override
  public ApiUpdateFunction get() {
    // The three provider calls run left to right on every get, so whether the dependencies are
    // shared or fresh depends on how each Provider is bound.
    return newInstance(fetchProtocolsProvider.get(), fetchServersProvider.get(), updateAllFunctionProvider.get());
  }

  public static ApiUpdateFunction_Factory create(
      Provider<FetchProtocols> fetchProtocolsProvider, Provider<FetchServers> fetchServersProvider,
      Provider<UpdateAllFunction> updateAllFunctionProvider) {
    return new ApiUpdateFunction_Factory(fetchProtocolsProvider, fetchServersProvider, updateAllFunctionProvider);
  }

  public static ApiUpdateFunction newInstance(FetchProtocols fetchProtocols,
      FetchServers fetchServers, UpdateAllFunction updateAllFunction) {
    return new ApiUpdateFunction(fetchProtocols, fetchServers, updateAllFunction);
  }
}
