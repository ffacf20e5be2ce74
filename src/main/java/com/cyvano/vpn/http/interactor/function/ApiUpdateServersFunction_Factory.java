/*
 * Builds ApiUpdateServersFunction objects for a Dagger graph from a FetchServers and an
 * UpdateDatabase. create stores the two Providers. Each get call resolves them at that moment and
 * passes the values to newInstance, which constructs a new ApiUpdateServersFunction every time.
 */
package com.cyvano.vpn.http.interactor.function;

import com.cyvano.vpn.http.api.interactors.FetchServers;
import com.cyvano.vpn.http.interactor.update.UpdateDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiUpdateServersFunction_Factory implements Factory<ApiUpdateServersFunction> {
  private final Provider<FetchServers> fetchServersProvider;

  private final Provider<UpdateDatabase> updateDatabaseProvider;

  public ApiUpdateServersFunction_Factory(Provider<FetchServers> fetchServersProvider,
      Provider<UpdateDatabase> updateDatabaseProvider) {
    this.fetchServersProvider = fetchServersProvider;
    this.updateDatabaseProvider = updateDatabaseProvider;
  }

  @Override
  public ApiUpdateServersFunction get() {
    // Provider.get is called here rather than in the constructor, so the dependencies are looked
    // up lazily, only when a function is requested.
    return newInstance(fetchServersProvider.get(), updateDatabaseProvider.get());
  }

  public static ApiUpdateServersFunction_Factory create(
      Provider<FetchServers> fetchServersProvider,
      Provider<UpdateDatabase> updateDatabaseProvider) {
    return new ApiUpdateServersFunction_Factory(fetchServersProvider, updateDatabaseProvider);
  }

  public static ApiUpdateServersFunction newInstance(FetchServers fetchServers,
      UpdateDatabase updateDatabase) {
    return new ApiUpdateServersFunction(fetchServers, updateDatabase);
  }
}
