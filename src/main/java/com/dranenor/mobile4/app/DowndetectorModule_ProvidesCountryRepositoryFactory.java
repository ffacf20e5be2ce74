/*
 * Factory that builds a CountryRepository on top of a CountryDataSource. Each get() pulls the data
 * source from its provider, calls DowndetectorModule.providesCountryRepository, and rejects a null
 * result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.data.datasources.CountryDataSource;
import com.dranenor.downdetectorcore.data.repository.CountryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DowndetectorModule_ProvidesCountryRepositoryFactory implements Factory<CountryRepository> {
  private final DowndetectorModule module;

  /**
   * Provides the data source type produced by the CountryDataSource factory, and is asked once for
   * every get().
   */
  private final Provider<CountryDataSource> apiDataSourceProvider;

  public DowndetectorModule_ProvidesCountryRepositoryFactory(DowndetectorModule module,
      Provider<CountryDataSource> apiDataSourceProvider) {
    this.module = module;
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  public static DowndetectorModule_ProvidesCountryRepositoryFactory create(
      DowndetectorModule module, Provider<CountryDataSource> apiDataSourceProvider) {
    return new DowndetectorModule_ProvidesCountryRepositoryFactory(module, apiDataSourceProvider);
  }

  public static CountryRepository providesCountryRepository(DowndetectorModule instance,
      CountryDataSource apiDataSource) {
    // Throws a NullPointerException if the module returns null for the repository.
    return Preconditions.checkNotNullFromProvides(instance.providesCountryRepository(apiDataSource));
  }

  @Override
  public CountryRepository get() {
    // Keeps no repository between calls; each get() goes through the module again.
    return providesCountryRepository(module, apiDataSourceProvider.get());
  }
}
