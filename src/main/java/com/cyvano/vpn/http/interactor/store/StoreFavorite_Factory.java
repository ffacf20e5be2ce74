/*
 * Dagger factory for the package-private StoreFavorite, whose package-private constructor it can
 * call because it sits in the same package. get() resolves both providers and builds a new
 * instance per call, while newInstance takes the database accessor and DAO directly.
 */
package com.cyvano.vpn.http.interactor.store;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.FavoriteDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFavorite_Factory implements Factory<StoreFavorite> {
  private final Provider<GetDatabase> getDatabaseProvider;

  private final Provider<FavoriteDao> favoriteDaoProvider;

  public StoreFavorite_Factory(
      Provider<GetDatabase> getDatabaseProvider, Provider<FavoriteDao> favoriteDaoProvider) {
    this.getDatabaseProvider = getDatabaseProvider;
    this.favoriteDaoProvider = favoriteDaoProvider;
  }

  public static StoreFavorite_Factory create(
      Provider<GetDatabase> getDatabaseProvider, Provider<FavoriteDao> favoriteDaoProvider) {
    return new StoreFavorite_Factory(getDatabaseProvider, favoriteDaoProvider);
  }

  public static StoreFavorite newInstance(GetDatabase getDatabase, FavoriteDao favoriteDao) {
    return new StoreFavorite(getDatabase, favoriteDao);
  }

  /**
   * Provider values are fetched in constructor order: database accessor first, then the DAO.
   */
  @Override
  public StoreFavorite get() {
    return new StoreFavorite(getDatabaseProvider.get(), favoriteDaoProvider.get());
  }
}
