/*
 * Supplies GetPings to Dagger from providers of GetDatabase and PingDao, routing both the
 * provider-based get and direct static calls through newInstance.
 */
package com.cyvano.vpn.http.interactor.get;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.PingDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPings_Factory implements Factory<GetPings> {
  private final Provider<GetDatabase> getDatabaseProvider;

  private final Provider<PingDao> pingDaoProvider;

  public GetPings_Factory(
      Provider<GetDatabase> getDatabaseProvider, Provider<PingDao> pingDaoProvider) {
    this.getDatabaseProvider = getDatabaseProvider;
    this.pingDaoProvider = pingDaoProvider;
  }

  /**
   * Pulls fresh values from both providers on each call and constructs a new GetPings, passing the
   * database first and the DAO second to match the constructor.
   */
  @Override
  public GetPings get() {
    return newInstance(getDatabaseProvider.get(), pingDaoProvider.get());
  }

  public static GetPings_Factory create(Provider<GetDatabase> getDatabaseProvider,
      Provider<PingDao> pingDaoProvider) {
    return new GetPings_Factory(getDatabaseProvider, pingDaoProvider);
  }

  public static GetPings newInstance(GetDatabase getDatabase, PingDao pingDao) {
    return new GetPings(getDatabase, pingDao);
  }
}
