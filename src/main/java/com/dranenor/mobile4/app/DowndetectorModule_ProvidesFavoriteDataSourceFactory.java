/*
 * Builds FavoritesDataSource objects for Dagger by passing a FavoriteSiteListApi, a SiteMapper and
 * a DateTimeProvider to DowndetectorModule.providesFavoriteDataSource. The three dependencies stay
 * behind providers until get is called, so building the factory through create or the constructor
 * creates none of them. Each get call resolves all three providers and calls the module method
 * again; this class caches nothing.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.data.api.favoriteSite.FavoriteSiteListApi;
import com.dranenor.downdetectorcore.data.datasources.FavoritesDataSource;
import com.dranenor.downdetectorcore.data.mapper.SiteMapper;
import com.dranenor.downdetectorcore.extras.DateTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for creating
 * {@linkplain DowndetectorModule#providesFavoriteDataSource(FavoriteSiteListApi, SiteMapper, DateTimeProvider) }
 * instances.
 */
public final class DowndetectorModule_ProvidesFavoriteDataSourceFactory implements Factory<FavoritesDataSource> {
  private final DowndetectorModule module;

  private final Provider<FavoriteSiteListApi> favoriteSiteListApiProvider;

  private final Provider<SiteMapper> siteMapperProvider;

  private final Provider<DateTimeProvider> dateTimeProvider;

  public DowndetectorModule_ProvidesFavoriteDataSourceFactory(DowndetectorModule module,
      Provider<FavoriteSiteListApi> favoriteSiteListApiProvider,
      Provider<SiteMapper> siteMapperProvider, Provider<DateTimeProvider> dateTimeProvider) {
    this.module = module;
    this.favoriteSiteListApiProvider = favoriteSiteListApiProvider;
    this.siteMapperProvider = siteMapperProvider;
    this.dateTimeProvider = dateTimeProvider;
  }

  /**
   * Java evaluates arguments left to right, so the API, mapper and time providers are resolved in
   * that order; an exception from one skips the rest and the module call.
   */
  @Override
  public FavoritesDataSource get() {
    return providesFavoriteDataSource(module, favoriteSiteListApiProvider.get(), siteMapperProvider.get(), dateTimeProvider.get());
  }

  public static DowndetectorModule_ProvidesFavoriteDataSourceFactory create(DowndetectorModule module,
      Provider<FavoriteSiteListApi> favoriteSiteListApiProvider,
      Provider<SiteMapper> siteMapperProvider, Provider<DateTimeProvider> dateTimeProvider) {
    return new DowndetectorModule_ProvidesFavoriteDataSourceFactory(module, favoriteSiteListApiProvider, siteMapperProvider, dateTimeProvider);
  }

  /**
   * The favoritesDataSource parameter carries the FavoriteSiteListApi instance and is forwarded as
   * the module's first argument. A null return from the module makes checkNotNullFromProvides
   * throw NullPointerException.
   */
  public static FavoritesDataSource providesFavoriteDataSource(DowndetectorModule instance,
      FavoriteSiteListApi favoritesDataSource, SiteMapper siteMapper,
      DateTimeProvider dateTimeProvider) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesFavoriteDataSource(favoritesDataSource, siteMapper, dateTimeProvider));
  }
}
