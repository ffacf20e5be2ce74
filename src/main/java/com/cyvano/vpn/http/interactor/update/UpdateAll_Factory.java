/*
 * Builds UpdateAll instances for the Dagger graph from seven providers: a database accessor and
 * six update functions. The constructor and the static create method only store the providers. get
 * resolves each provider at call time and passes the results positionally to the UpdateAll
 * constructor. newInstance skips the providers for callers that already hold the dependencies. The
 * argument order is the same in all three paths and must match the UpdateAll constructor.
 */
package com.cyvano.vpn.http.interactor.update;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.http.interactor.function.ApiUpdateFunction;
import com.cyvano.vpn.http.interactor.function.ApiUpdateProtocolsFunction;
import com.cyvano.vpn.http.interactor.function.ApiUpdateServersFunction;
import com.cyvano.vpn.http.interactor.function.PopCountryNameUpdateFunction;
import com.cyvano.vpn.http.interactor.function.SeedDatabaseFunction;
import com.cyvano.vpn.http.interactor.function.UpdateAllIfEmptyFunction;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one factory can be asked for any number of UpdateAll
 * objects.
 */
public final class UpdateAll_Factory implements Factory<UpdateAll> {
  /**
   * Providers are kept rather than resolved values, so nothing is fetched until get is called.
   */
  private final Provider<GetDatabase> getDatabaseProvider;

  private final Provider<ApiUpdateFunction> apiUpdateFunctionProvider;

  private final Provider<ApiUpdateServersFunction> apiUpdateServersFunctionProvider;

  private final Provider<ApiUpdateProtocolsFunction> apiUpdateProtocolsFunctionProvider;

  private final Provider<UpdateAllIfEmptyFunction> updateAllIfEmptyFunctionProvider;

  private final Provider<SeedDatabaseFunction> seedDatabaseFunctionProvider;

  private final Provider<PopCountryNameUpdateFunction> popCountryNameUpdateFunctionProvider;

  /**
   * Only stores the references and invokes no provider, so a dependency that fails to build shows
   * up later, from get.
   */
  public UpdateAll_Factory(
      Provider<GetDatabase> getDatabaseProvider,
      Provider<ApiUpdateFunction> apiUpdateFunctionProvider,
      Provider<ApiUpdateServersFunction> apiUpdateServersFunctionProvider,
      Provider<ApiUpdateProtocolsFunction> apiUpdateProtocolsFunctionProvider,
      Provider<UpdateAllIfEmptyFunction> updateAllIfEmptyFunctionProvider,
      Provider<SeedDatabaseFunction> seedDatabaseFunctionProvider,
      Provider<PopCountryNameUpdateFunction> popCountryNameUpdateFunctionProvider) {
    this.getDatabaseProvider = getDatabaseProvider;
    this.apiUpdateFunctionProvider = apiUpdateFunctionProvider;
    this.apiUpdateServersFunctionProvider = apiUpdateServersFunctionProvider;
    this.apiUpdateProtocolsFunctionProvider = apiUpdateProtocolsFunctionProvider;
    this.updateAllIfEmptyFunctionProvider = updateAllIfEmptyFunctionProvider;
    this.seedDatabaseFunctionProvider = seedDatabaseFunctionProvider;
    this.popCountryNameUpdateFunctionProvider = popCountryNameUpdateFunctionProvider;
  }

  @Override
  public UpdateAll get() {
    // Each call invokes every provider once and builds a fresh UpdateAll. Whether the seven
    // dependencies are shared between calls depends on how each provider is bound, not on this
    // factory. The seven parameters all have distinct types, so a swapped argument fails to
    // compile rather than miswiring.
    return new UpdateAll(
        getDatabaseProvider.get(),
        apiUpdateFunctionProvider.get(),
        apiUpdateServersFunctionProvider.get(),
        apiUpdateProtocolsFunctionProvider.get(),
        updateAllIfEmptyFunctionProvider.get(),
        seedDatabaseFunctionProvider.get(),
        popCountryNameUpdateFunctionProvider.get());
  }

  /**
   * Static equivalent of the constructor, so callers can wire the factory without calling new.
   */
  public static UpdateAll_Factory create(
      Provider<GetDatabase> getDatabaseProvider,
      Provider<ApiUpdateFunction> apiUpdateFunctionProvider,
      Provider<ApiUpdateServersFunction> apiUpdateServersFunctionProvider,
      Provider<ApiUpdateProtocolsFunction> apiUpdateProtocolsFunctionProvider,
      Provider<UpdateAllIfEmptyFunction> updateAllIfEmptyFunctionProvider,
      Provider<SeedDatabaseFunction> seedDatabaseFunctionProvider,
      Provider<PopCountryNameUpdateFunction> popCountryNameUpdateFunctionProvider) {
    return new UpdateAll_Factory(
        getDatabaseProvider,
        apiUpdateFunctionProvider,
        apiUpdateServersFunctionProvider,
        apiUpdateProtocolsFunctionProvider,
        updateAllIfEmptyFunctionProvider,
        seedDatabaseFunctionProvider,
        popCountryNameUpdateFunctionProvider);
  }

  /**
   * Builds an UpdateAll directly from dependencies that are already resolved, bypassing the
   * providers, with the same parameter order as get.
   */
  public static UpdateAll newInstance(
      GetDatabase getDatabase,
      ApiUpdateFunction apiUpdateFunction,
      ApiUpdateServersFunction apiUpdateServersFunction,
      ApiUpdateProtocolsFunction apiUpdateProtocolsFunction,
      UpdateAllIfEmptyFunction updateAllIfEmptyFunction,
      SeedDatabaseFunction seedDatabaseFunction,
      PopCountryNameUpdateFunction popCountryNameUpdateFunction) {
    return new UpdateAll(
        getDatabase,
        apiUpdateFunction,
        apiUpdateServersFunction,
        apiUpdateProtocolsFunction,
        updateAllIfEmptyFunction,
        seedDatabaseFunction,
        popCountryNameUpdateFunction);
  }
}
