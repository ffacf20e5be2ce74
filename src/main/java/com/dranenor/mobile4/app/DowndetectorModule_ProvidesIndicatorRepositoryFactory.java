/*
 * Supplies IndicatorRepository objects by combining a SiteDetailsApi and a
 * DdUserLocationDataSource in DowndetectorModule.providesIndicatorRepository. The resulting type
 * is an input to the site-details and refresh use case factories in this package. Each get call
 * resolves both providers and calls the module method, and no instance is kept between calls.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.data.api.sitedetail.SiteDetailsApi;
import com.dranenor.downdetectorcore.data.datasources.DdUserLocationDataSource;
import com.dranenor.downdetectorcore.data.repository.IndicatorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for creating
 * {@linkplain DowndetectorModule#providesIndicatorRepository(SiteDetailsApi, DdUserLocationDataSource) }
 * instances.
 */
public final class DowndetectorModule_ProvidesIndicatorRepositoryFactory implements Factory<IndicatorRepository> {
  private final DowndetectorModule module;

  private final Provider<SiteDetailsApi> siteDetailsApiProvider;

  /**
   * Supplier of the location data source, resolved after the site details API.
   */
  private final Provider<DdUserLocationDataSource> ddUserLocationDataSourceProvider;

  public DowndetectorModule_ProvidesIndicatorRepositoryFactory(DowndetectorModule module,
      Provider<SiteDetailsApi> siteDetailsApiProvider,
      Provider<DdUserLocationDataSource> ddUserLocationDataSourceProvider) {
    this.module = module;
    this.siteDetailsApiProvider = siteDetailsApiProvider;
    this.ddUserLocationDataSourceProvider = ddUserLocationDataSourceProvider;
  }

  @Override
  public IndicatorRepository get() {
    return providesIndicatorRepository(module, siteDetailsApiProvider.get(), ddUserLocationDataSourceProvider.get());
  }

  /**
   * Only wraps its arguments; no provider is called until get.
   */
  public static DowndetectorModule_ProvidesIndicatorRepositoryFactory create(
      DowndetectorModule module, Provider<SiteDetailsApi> siteDetailsApiProvider,
      Provider<DdUserLocationDataSource> ddUserLocationDataSourceProvider) {
    return new DowndetectorModule_ProvidesIndicatorRepositoryFactory(module, siteDetailsApiProvider, ddUserLocationDataSourceProvider);
  }

  /**
   * The module's result is null-checked, and a null is rejected with a NullPointerException.
   */
  public static IndicatorRepository providesIndicatorRepository(DowndetectorModule instance,
      SiteDetailsApi siteDetailsApi, DdUserLocationDataSource ddUserLocationDataSource) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesIndicatorRepository(siteDetailsApi, ddUserLocationDataSource));
  }
}
