/*
 * Dagger factory that builds GetServers from three providers, one per constructor argument. get()
 * asks every provider for a value on each call and constructs a new GetServers, so any sharing of
 * dependencies depends on the providers' scoping. newInstance skips the providers for callers that
 * already hold the dependencies.
 */
package com.cyvano.vpn.http.interactor.get;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.ServerDao;
import com.cyvano.vpn.db.sqlite.dao.ServerJoinDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetServers_Factory implements Factory<GetServers> {
  private final Provider<GetDatabase> getDatabaseProvider;

  private final Provider<ServerJoinDao> serverJoinDaoProvider;

  private final Provider<ServerDao> serverDaoProvider;

  public GetServers_Factory(
      Provider<GetDatabase> getDatabaseProvider,
      Provider<ServerJoinDao> serverJoinDaoProvider,
      Provider<ServerDao> serverDaoProvider) {
    this.getDatabaseProvider = getDatabaseProvider;
    this.serverJoinDaoProvider = serverJoinDaoProvider;
    this.serverDaoProvider = serverDaoProvider;
  }

  public static GetServers_Factory create(
      Provider<GetDatabase> getDatabaseProvider,
      Provider<ServerJoinDao> serverJoinDaoProvider,
      Provider<ServerDao> serverDaoProvider) {
    return new GetServers_Factory(getDatabaseProvider, serverJoinDaoProvider, serverDaoProvider);
  }

  public static GetServers newInstance(
      GetDatabase getDatabase, ServerJoinDao serverJoinDao, ServerDao serverDao) {
    return new GetServers(getDatabase, serverJoinDao, serverDao);
  }

  /**
   * Provider order matches the GetServers constructor: database accessor, join DAO, then server
   * DAO.
   */
  @Override
  public GetServers get() {
    return new GetServers(
        getDatabaseProvider.get(), serverJoinDaoProvider.get(), serverDaoProvider.get());
  }
}
