/*
 * Builds GetCapacity instances for Dagger from providers of GetDatabase and CapacityDao; create
 * wraps the providers, get resolves them, and newInstance holds the construction both paths share.
 */
package com.cyvano.vpn.http.interactor.get;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.CapacityDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCapacity_Factory implements Factory<GetCapacity> {
  private final Provider<GetDatabase> getDatabaseProvider;

  private final Provider<CapacityDao> capacityDaoProvider;

  public GetCapacity_Factory(
      Provider<GetDatabase> getDatabaseProvider, Provider<CapacityDao> capacityDaoProvider) {
    this.getDatabaseProvider = getDatabaseProvider;
    this.capacityDaoProvider = capacityDaoProvider;
  }

  /**
   * Asks both providers again on every call and returns a new GetCapacity each time, so whether
   * the database or DAO is shared depends on the providers' own scope.
   */
  @Override
  public GetCapacity get() {
    return newInstance(getDatabaseProvider.get(), capacityDaoProvider.get());
  }

  public static GetCapacity_Factory create(Provider<GetDatabase> getDatabaseProvider,
      Provider<CapacityDao> capacityDaoProvider) {
    return new GetCapacity_Factory(getDatabaseProvider, capacityDaoProvider);
  }

  public static GetCapacity newInstance(GetDatabase getDatabase, CapacityDao capacityDao) {
    return new GetCapacity(getDatabase, capacityDao);
  }
}
