/*
 * Wraps a DowndetectorFavoritesDataSource into a DowndetectorFavoritesManagerDelegate through the
 * module's providesDowndetectorFavoritesManagerDelegate. By type it sits in the middle of a chain:
 * constants feed the favorites data source, the data source feeds this delegate, and the delegate
 * is one of the inputs DowndetectorModule_ProvidesDowndetectorFavoritesManagerFactory takes.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesManagerDelegate;
import com.dranenor.mobile4.screens.main.downdetector.favorites.DowndetectorFavoritesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DowndetectorModule_ProvidesDowndetectorFavoritesManagerDelegateFactory implements Factory<DowndetectorFavoritesManagerDelegate> {
  private final DowndetectorModule module;

  /**
   * Queried only when get() runs, so building this factory does not build the data source.
   */
  private final Provider<DowndetectorFavoritesDataSource> favoritesDataSourceProvider;

  public DowndetectorModule_ProvidesDowndetectorFavoritesManagerDelegateFactory(
      DowndetectorModule module,
      Provider<DowndetectorFavoritesDataSource> favoritesDataSourceProvider) {
    this.module = module;
    this.favoritesDataSourceProvider = favoritesDataSourceProvider;
  }

  public static DowndetectorModule_ProvidesDowndetectorFavoritesManagerDelegateFactory create(
      DowndetectorModule module,
      Provider<DowndetectorFavoritesDataSource> favoritesDataSourceProvider) {
    return new DowndetectorModule_ProvidesDowndetectorFavoritesManagerDelegateFactory(module, favoritesDataSourceProvider);
  }

  public static DowndetectorFavoritesManagerDelegate providesDowndetectorFavoritesManagerDelegate(
      DowndetectorModule instance, DowndetectorFavoritesDataSource favoritesDataSource) {
    // Usable directly with an existing data source. checkNotNullFromProvides throws a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDowndetectorFavoritesManagerDelegate(favoritesDataSource));
  }

  @Override
  public DowndetectorFavoritesManagerDelegate get() {
    // Each call takes a data source from the provider and asks the module for a new delegate,
    // keeping nothing between calls.
    return providesDowndetectorFavoritesManagerDelegate(module, favoritesDataSourceProvider.get());
  }
}
