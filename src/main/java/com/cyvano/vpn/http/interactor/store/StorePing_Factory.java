/*
 * Dagger factory that creates a new StorePing on each get() from its GetDatabase and PingDao
 * providers, and offers newInstance for direct construction.
 */
package com.cyvano.vpn.http.interactor.store;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.PingDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePing_Factory implements Factory<StorePing> {
  private final Provider<GetDatabase> getDatabaseProvider;

  private final Provider<PingDao> pingDaoProvider;

  public StorePing_Factory(
      Provider<GetDatabase> getDatabaseProvider, Provider<PingDao> pingDaoProvider) {
    this.getDatabaseProvider = getDatabaseProvider;
    this.pingDaoProvider = pingDaoProvider;
  }

  public static StorePing_Factory create(
      Provider<GetDatabase> getDatabaseProvider, Provider<PingDao> pingDaoProvider) {
    return new StorePing_Factory(getDatabaseProvider, pingDaoProvider);
  }

  public static StorePing newInstance(GetDatabase getDatabase, PingDao pingDao) {
    return new StorePing(getDatabase, pingDao);
  }

  /**
   * Each call queries both providers again, so the providers, not this factory, decide whether
   * StorePing instances share a database accessor and DAO.
   */
  @Override
  public StorePing get() {
    return new StorePing(getDatabaseProvider.get(), pingDaoProvider.get());
  }
}
