/*
 * Dagger factory that builds StoreServers from a ServerDao provider and a GetDatabase provider. It
 * queries both on each get() to create a new instance and offers newInstance for construction from
 * existing values.
 */
package com.cyvano.vpn.http.interactor.store;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.ServerDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreServers_Factory implements Factory<StoreServers> {
  private final Provider<ServerDao> serverDaoProvider;

  private final Provider<GetDatabase> getDatabaseProvider;

  public StoreServers_Factory(
      Provider<ServerDao> serverDaoProvider, Provider<GetDatabase> getDatabaseProvider) {
    this.serverDaoProvider = serverDaoProvider;
    this.getDatabaseProvider = getDatabaseProvider;
  }

  public static StoreServers_Factory create(
      Provider<ServerDao> serverDaoProvider, Provider<GetDatabase> getDatabaseProvider) {
    return new StoreServers_Factory(serverDaoProvider, getDatabaseProvider);
  }

  public static StoreServers newInstance(ServerDao serverDao, GetDatabase getDatabase) {
    return new StoreServers(serverDao, getDatabase);
  }

  /**
   * Arguments follow the StoreServers constructor order: server DAO first, database accessor
   * second.
   */
  @Override
  public StoreServers get() {
    return new StoreServers(serverDaoProvider.get(), getDatabaseProvider.get());
  }
}
