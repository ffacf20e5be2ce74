/*
 * Supplies UpdateFavorite objects from a GetDatabase provider and a FavoriteDao provider. The
 * factory must stay in this package, since the UpdateFavorite constructor it calls is
 * package-private. get resolves both providers and constructs a new instance on each call, and
 * newInstance does the same from values already resolved.
 */
package com.cyvano.vpn.http.interactor.update;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.FavoriteDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateFavorite_Factory implements Factory<UpdateFavorite> {
  private final Provider<GetDatabase> getDatabaseProvider;

  private final Provider<FavoriteDao> favoriteDaoProvider;

  public UpdateFavorite_Factory(
      Provider<GetDatabase> getDatabaseProvider, Provider<FavoriteDao> favoriteDaoProvider) {
    this.getDatabaseProvider = getDatabaseProvider;
    this.favoriteDaoProvider = favoriteDaoProvider;
  }

  @Override
  public UpdateFavorite get() {
    // Argument order must match UpdateFavorite(GetDatabase, FavoriteDao).
    return new UpdateFavorite(getDatabaseProvider.get(), favoriteDaoProvider.get());
  }

  public static UpdateFavorite_Factory create(
      Provider<GetDatabase> getDatabaseProvider, Provider<FavoriteDao> favoriteDaoProvider) {
    return new UpdateFavorite_Factory(getDatabaseProvider, favoriteDaoProvider);
  }

  public static UpdateFavorite newInstance(GetDatabase getDatabase, FavoriteDao favoriteDao) {
    return new UpdateFavorite(getDatabase, favoriteDao);
  }
}
