/*
 * Builds GetPops for Dagger from a GetDatabase provider and a PopJoinDao provider; get resolves
 * both and delegates to newInstance, which callers holding the dependencies can also use directly.
 */
package com.cyvano.vpn.http.interactor.get;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.PopJoinDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPops_Factory implements Factory<GetPops> {
  private final Provider<GetDatabase> getDatabaseProvider;

  private final Provider<PopJoinDao> popJoinDaoProvider;

  public GetPops_Factory(
      Provider<GetDatabase> getDatabaseProvider, Provider<PopJoinDao> popJoinDaoProvider) {
    this.getDatabaseProvider = getDatabaseProvider;
    this.popJoinDaoProvider = popJoinDaoProvider;
  }

  /**
   * Resolves both providers on every call, so repeated calls give separate GetPops objects over
   * whatever instances the providers return.
   */
  @Override
  public GetPops get() {
    return newInstance(getDatabaseProvider.get(), popJoinDaoProvider.get());
  }

  public static GetPops_Factory create(Provider<GetDatabase> getDatabaseProvider,
      Provider<PopJoinDao> popJoinDaoProvider) {
    return new GetPops_Factory(getDatabaseProvider, popJoinDaoProvider);
  }

  /**
   * Skips providers entirely, taking already-built dependencies; get() reaches construction only
   * through here.
   */
  public static GetPops newInstance(GetDatabase getDatabase, PopJoinDao popJoinDao) {
    return new GetPops(getDatabase, popJoinDao);
  }
}
