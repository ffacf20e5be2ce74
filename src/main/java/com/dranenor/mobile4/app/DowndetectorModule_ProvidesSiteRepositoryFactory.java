/*
 * Assembles the SiteRepository from six inputs: the site list API, favorites, site mapper, site
 * selection, a date-time source and the user-location source. It hands them to the module's
 * providesSiteRepository. SiteListApi, SiteMapper and SiteSelectionDataSource are the types
 * produced by the other factories in this package, so the repository sits at the end of those
 * chains. All providers are kept until get(), which resolves them in parameter order and routes
 * through the null-checked static method.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.data.api.site.SiteListApi;
import com.dranenor.downdetectorcore.data.datasources.DdUserLocationDataSource;
import com.dranenor.downdetectorcore.data.datasources.FavoritesDataSource;
import com.dranenor.downdetectorcore.data.datasources.SiteSelectionDataSource;
import com.dranenor.downdetectorcore.data.mapper.SiteMapper;
import com.dranenor.downdetectorcore.data.repository.SiteRepository;
import com.dranenor.downdetectorcore.extras.DateTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DowndetectorModule_ProvidesSiteRepositoryFactory implements Factory<SiteRepository> {
  private final DowndetectorModule module;

  private final Provider<SiteListApi> siteListApiProvider;

  private final Provider<FavoritesDataSource> favoritesDataSourceProvider;

  private final Provider<SiteMapper> siteMapperProvider;

  private final Provider<SiteSelectionDataSource> selectionDataSourceProvider;

  /**
   * Despite its name, this holds a Provider of DateTimeProvider, so get() on it yields the
   * DateTimeProvider object, not a time value.
   */
  private final Provider<DateTimeProvider> dateTimeProvider;

  private final Provider<DdUserLocationDataSource> ddUserLocationDataSourceProvider;

  public DowndetectorModule_ProvidesSiteRepositoryFactory(DowndetectorModule module,
      Provider<SiteListApi> siteListApiProvider,
      Provider<FavoritesDataSource> favoritesDataSourceProvider,
      Provider<SiteMapper> siteMapperProvider,
      Provider<SiteSelectionDataSource> selectionDataSourceProvider,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<DdUserLocationDataSource> ddUserLocationDataSourceProvider) {
    this.module = module;
    this.siteListApiProvider = siteListApiProvider;
    this.favoritesDataSourceProvider = favoritesDataSourceProvider;
    this.siteMapperProvider = siteMapperProvider;
    this.selectionDataSourceProvider = selectionDataSourceProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.ddUserLocationDataSourceProvider = ddUserLocationDataSourceProvider;
  }

  @Override
  public SiteRepository get() {
    // Providers are resolved left to right in parameter order. If one throws, the later ones are
    // never asked and no repository is built.
    return providesSiteRepository(module, siteListApiProvider.get(), favoritesDataSourceProvider.get(), siteMapperProvider.get(), selectionDataSourceProvider.get(), dateTimeProvider.get(), ddUserLocationDataSourceProvider.get());
  }

  public static DowndetectorModule_ProvidesSiteRepositoryFactory create(DowndetectorModule module,
      Provider<SiteListApi> siteListApiProvider,
      Provider<FavoritesDataSource> favoritesDataSourceProvider,
      Provider<SiteMapper> siteMapperProvider,
      Provider<SiteSelectionDataSource> selectionDataSourceProvider,
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<DdUserLocationDataSource> ddUserLocationDataSourceProvider) {
    // Argument order must match the constructor exactly. Several parameters are providers of
    // distinct types, but swapping two with the same type would not be caught.
    return new DowndetectorModule_ProvidesSiteRepositoryFactory(module, siteListApiProvider, favoritesDataSourceProvider, siteMapperProvider, selectionDataSourceProvider, dateTimeProvider, ddUserLocationDataSourceProvider);
  }

  public static SiteRepository providesSiteRepository(DowndetectorModule instance,
      SiteListApi siteListApi, FavoritesDataSource favoritesDataSource, SiteMapper siteMapper,
      SiteSelectionDataSource selectionDataSource, DateTimeProvider dateTimeProvider,
      DdUserLocationDataSource ddUserLocationDataSource) {
    // checkNotNullFromProvides turns a null repository from the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSiteRepository(siteListApi, favoritesDataSource, siteMapper, selectionDataSource, dateTimeProvider, ddUserLocationDataSource));
  }
}
