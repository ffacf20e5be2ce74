/*
 * Builds GetProtocols for Dagger from providers of GetDatabase and ProtocolDao; it shares
 * GetProtocols' package, which lets newInstance call its package-private constructor.
 */
package com.cyvano.vpn.http.interactor.get;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.ProtocolDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProtocols_Factory implements Factory<GetProtocols> {
  private final Provider<GetDatabase> getDatabaseProvider;

  private final Provider<ProtocolDao> protocolDaoProvider;

  public GetProtocols_Factory(
      Provider<GetDatabase> getDatabaseProvider, Provider<ProtocolDao> protocolDaoProvider) {
    this.getDatabaseProvider = getDatabaseProvider;
    this.protocolDaoProvider = protocolDaoProvider;
  }

  /**
   * Resolves both providers on each call and delegates to newInstance, yielding a new GetProtocols
   * every time.
   */
  @Override
  public GetProtocols get() {
    return newInstance(getDatabaseProvider.get(), protocolDaoProvider.get());
  }

  public static GetProtocols_Factory create(Provider<GetDatabase> getDatabaseProvider,
      Provider<ProtocolDao> protocolDaoProvider) {
    return new GetProtocols_Factory(getDatabaseProvider, protocolDaoProvider);
  }

  /**
   * Passes the database then the DAO, the order the package-private constructor expects; callers
   * outside this package cannot call that constructor directly.
   */
  public static GetProtocols newInstance(GetDatabase getDatabase, ProtocolDao protocolDao) {
    return new GetProtocols(getDatabase, protocolDao);
  }
}
