/*
 * Supplies the DataStoreDisposer binding by handing the DowndetectorFavoritesDataSource from its
 * provider to AppModule.providesDataSourceDisposer. Nothing is cached here: each get() asks the
 * provider for the data source and calls the module method again. Whether callers share one
 * disposer therefore depends on how the provider and the module are scoped.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.accounts.results.DataStoreDisposer;
import com.dranenor.mobile4.screens.main.downdetector.favorites.DowndetectorFavoritesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDataSourceDisposerFactory implements
    Factory<DataStoreDisposer> {
  private final AppModule module;

  private final Provider<DowndetectorFavoritesDataSource> favoritesDataSourceProvider;

  public AppModule_ProvidesDataSourceDisposerFactory(AppModule module,
      Provider<DowndetectorFavoritesDataSource> favoritesDataSourceProvider) {
    this.module = module;
    this.favoritesDataSourceProvider = favoritesDataSourceProvider;
  }

  @Override
  public DataStoreDisposer get() {
    return providesDataSourceDisposer(module, favoritesDataSourceProvider.get());
  }

  public static AppModule_ProvidesDataSourceDisposerFactory create(
      AppModule module,
      Provider<DowndetectorFavoritesDataSource> favoritesDataSourceProvider) {
    return new AppModule_ProvidesDataSourceDisposerFactory(module, favoritesDataSourceProvider);
  }

  public static DataStoreDisposer providesDataSourceDisposer(AppModule instance,
      DowndetectorFavoritesDataSource favoritesDataSource) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // disposer never reaches the code that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.providesDataSourceDisposer(favoritesDataSource));
  }
}
