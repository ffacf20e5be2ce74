/*
 * Dagger factory that turns a ProtocolDao provider and a GetDatabase provider into a new
 * StoreProtocols on each get(), following the constructor's DAO-then-database order. newInstance
 * serves callers that already hold both values.
 */
package com.cyvano.vpn.http.interactor.store;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.ProtocolDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreProtocols_Factory implements Factory<StoreProtocols> {
  /**
   * The providers are stored rather than resolved, so each get() asks them afresh.
   */
  private final Provider<ProtocolDao> protocolDaoProvider;

  private final Provider<GetDatabase> getDatabaseProvider;

  public StoreProtocols_Factory(
      Provider<ProtocolDao> protocolDaoProvider, Provider<GetDatabase> getDatabaseProvider) {
    this.protocolDaoProvider = protocolDaoProvider;
    this.getDatabaseProvider = getDatabaseProvider;
  }

  public static StoreProtocols_Factory create(
      Provider<ProtocolDao> protocolDaoProvider, Provider<GetDatabase> getDatabaseProvider) {
    return new StoreProtocols_Factory(protocolDaoProvider, getDatabaseProvider);
  }

  public static StoreProtocols newInstance(ProtocolDao protocolDao, GetDatabase getDatabase) {
    return new StoreProtocols(protocolDao, getDatabase);
  }

  @Override
  public StoreProtocols get() {
    return new StoreProtocols(protocolDaoProvider.get(), getDatabaseProvider.get());
  }
}
