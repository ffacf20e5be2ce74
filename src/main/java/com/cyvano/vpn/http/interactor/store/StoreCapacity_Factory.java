/*
 * Dagger factory for StoreCapacity. get() pulls a GetDatabase and a CapacityDao from their
 * providers and builds a new StoreCapacity on every call, while newInstance builds one from values
 * the caller already has.
 */
package com.cyvano.vpn.http.interactor.store;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.CapacityDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreCapacity_Factory implements Factory<StoreCapacity> {
  private final Provider<GetDatabase> getDatabaseProvider;

  private final Provider<CapacityDao> capacityDaoProvider;

  /**
   * The providers are kept unresolved here and queried only in get(), so constructing the factory
   * creates neither dependency.
   */
  public StoreCapacity_Factory(
      Provider<GetDatabase> getDatabaseProvider, Provider<CapacityDao> capacityDaoProvider) {
    this.getDatabaseProvider = getDatabaseProvider;
    this.capacityDaoProvider = capacityDaoProvider;
  }

  public static StoreCapacity_Factory create(
      Provider<GetDatabase> getDatabaseProvider, Provider<CapacityDao> capacityDaoProvider) {
    return new StoreCapacity_Factory(getDatabaseProvider, capacityDaoProvider);
  }

  public static StoreCapacity newInstance(GetDatabase getDatabase, CapacityDao capacityDao) {
    return new StoreCapacity(getDatabase, capacityDao);
  }

  @Override
  public StoreCapacity get() {
    return new StoreCapacity(getDatabaseProvider.get(), capacityDaoProvider.get());
  }
}
