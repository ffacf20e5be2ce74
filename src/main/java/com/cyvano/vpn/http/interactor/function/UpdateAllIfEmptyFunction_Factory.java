/*
 * Builds UpdateAllIfEmptyFunction objects for a Dagger graph from a FetchProtocols, a FetchServers
 * and an UpdateAllFunction, the same three dependencies ApiUpdateFunction_Factory takes. create
 * stores the Providers. get resolves them in that order when called and passes the values to
 * newInstance, which calls the constructor, so each get yields a new function.
 */
package com.cyvano.vpn.http.interactor.function;

import com.cyvano.vpn.http.api.interactors.FetchProtocols;
import com.cyvano.vpn.http.api.interactors.FetchServers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAllIfEmptyFunction_Factory implements Factory<UpdateAllIfEmptyFunction> {
  private final Provider<FetchProtocols> fetchProtocolsProvider;

  private final Provider<FetchServers> fetchServersProvider;

  private final Provider<UpdateAllFunction> updateAllFunctionProvider;

  public UpdateAllIfEmptyFunction_Factory(Provider<FetchProtocols> fetchProtocolsProvider,
      Provider<FetchServers> fetchServersProvider,
      Provider<UpdateAllFunction> updateAllFunctionProvider) {
    this.fetchProtocolsProvider = fetchProtocolsProvider;
    this.fetchServersProvider = fetchServersProvider;
    this.updateAllFunctionProvider = updateAllFunctionProvider;
  }

  @Override
  public UpdateAllIfEmptyFunction get() {
    return newInstance(fetchProtocolsProvider.get(), fetchServersProvider.get(), updateAllFunctionProvider.get());
  }

  public static UpdateAllIfEmptyFunction_Factory create(
      Provider<FetchProtocols> fetchProtocolsProvider,
      Provider<FetchServers> fetchServersProvider,
      Provider<UpdateAllFunction> updateAllFunctionProvider) {
    return new UpdateAllIfEmptyFunction_Factory(fetchProtocolsProvider, fetchServersProvider, updateAllFunctionProvider);
  }

  /**
   * Parameter order mirrors the constructor, so any change to the constructor's parameters must be
   * repeated here and in the argument list that get builds.
   */
  public static UpdateAllIfEmptyFunction newInstance(FetchProtocols fetchProtocols,
      FetchServers fetchServers, UpdateAllFunction updateAllFunction) {
    return new UpdateAllIfEmptyFunction(fetchProtocols, fetchServers, updateAllFunction);
  }
}
