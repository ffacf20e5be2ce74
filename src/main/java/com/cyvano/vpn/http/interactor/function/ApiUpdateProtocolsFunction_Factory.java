/*
 * Builds ApiUpdateProtocolsFunction objects for a Dagger graph by pairing a FetchProtocols with an
 * UpdateDatabase. Both arrive as Providers through create or the constructor. get resolves them
 * when called and hands them to newInstance, which calls the constructor, so no instance is cached
 * here.
 */
package com.cyvano.vpn.http.interactor.function;

import com.cyvano.vpn.http.api.interactors.FetchProtocols;
import com.cyvano.vpn.http.interactor.update.UpdateDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiUpdateProtocolsFunction_Factory implements Factory<ApiUpdateProtocolsFunction> {
  private final Provider<FetchProtocols> fetchProtocolsProvider;

  private final Provider<UpdateDatabase> updateDatabaseProvider;

  public ApiUpdateProtocolsFunction_Factory(Provider<FetchProtocols> fetchProtocolsProvider,
      Provider<UpdateDatabase> updateDatabaseProvider) {
    this.fetchProtocolsProvider = fetchProtocolsProvider;
    this.updateDatabaseProvider = updateDatabaseProvider;
  }

  @Override
  public ApiUpdateProtocolsFunction get() {
    return newInstance(fetchProtocolsProvider.get(), updateDatabaseProvider.get());
  }

  public static ApiUpdateProtocolsFunction_Factory create(
      Provider<FetchProtocols> fetchProtocolsProvider,
      Provider<UpdateDatabase> updateDatabaseProvider) {
    return new ApiUpdateProtocolsFunction_Factory(fetchProtocolsProvider, updateDatabaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the function without Providers; the
   * argument order must match the constructor's.
   */
  public static ApiUpdateProtocolsFunction newInstance(FetchProtocols fetchProtocols,
      UpdateDatabase updateDatabase) {
    return new ApiUpdateProtocolsFunction(fetchProtocols, updateDatabase);
  }
}
