/*
 * Supplies UpdateServers objects from providers for the database accessor, StoreServers and
 * ServerDao. The factory must stay in this package because the UpdateServers constructor is
 * package-private. get resolves all three providers and builds a new instance on every call, and
 * newInstance builds one from values already resolved.
 */
package com.cyvano.vpn.http.interactor.update;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.ServerDao;
import com.cyvano.vpn.http.interactor.store.StoreServers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateServers_Factory implements Factory<UpdateServers> {
  private final Provider<GetDatabase> getDatabaseProvider;

  private final Provider<StoreServers> storeServersProvider;

  private final Provider<ServerDao> serverDaoProvider;

  public UpdateServers_Factory(
      Provider<GetDatabase> getDatabaseProvider,
      Provider<StoreServers> storeServersProvider,
      Provider<ServerDao> serverDaoProvider) {
    this.getDatabaseProvider = getDatabaseProvider;
    this.storeServersProvider = storeServersProvider;
    this.serverDaoProvider = serverDaoProvider;
  }

  @Override
  public UpdateServers get() {
    // Order must match UpdateServers(GetDatabase, StoreServers, ServerDao). The three parameters
    // have different types, so a swap fails to compile rather than miswiring.
    return new UpdateServers(
        getDatabaseProvider.get(), storeServersProvider.get(), serverDaoProvider.get());
  }

  public static UpdateServers_Factory create(
      Provider<GetDatabase> getDatabaseProvider,
      Provider<StoreServers> storeServersProvider,
      Provider<ServerDao> serverDaoProvider) {
    return new UpdateServers_Factory(getDatabaseProvider, storeServersProvider, serverDaoProvider);
  }

  public static UpdateServers newInstance(
      GetDatabase getDatabase,
      StoreServers storeServers,
      ServerDao serverDao) {
    return new UpdateServers(getDatabase, storeServers, serverDao);
  }
}
