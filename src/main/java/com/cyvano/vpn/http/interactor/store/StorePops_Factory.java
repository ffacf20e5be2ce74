/*
 * Dagger factory for StorePops whose provider fields and arguments follow the StorePops
 * constructor order, DAO first and database accessor second. get() builds a new instance per call,
 * and newInstance builds one from ready values.
 */
package com.cyvano.vpn.http.interactor.store;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.PopDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePops_Factory implements Factory<StorePops> {
  private final Provider<PopDao> popDaoProvider;

  private final Provider<GetDatabase> getDatabaseProvider;

  public StorePops_Factory(Provider<PopDao> popDaoProvider, Provider<GetDatabase> getDatabaseProvider) {
    this.popDaoProvider = popDaoProvider;
    this.getDatabaseProvider = getDatabaseProvider;
  }

  public static StorePops_Factory create(
      Provider<PopDao> popDaoProvider, Provider<GetDatabase> getDatabaseProvider) {
    return new StorePops_Factory(popDaoProvider, getDatabaseProvider);
  }

  public static StorePops newInstance(PopDao popDao, GetDatabase getDatabase) {
    return new StorePops(popDao, getDatabase);
  }

  @Override
  public StorePops get() {
    // Both providers are queried on every get() and never cached by this factory.
    return new StorePops(popDaoProvider.get(), getDatabaseProvider.get());
  }
}
