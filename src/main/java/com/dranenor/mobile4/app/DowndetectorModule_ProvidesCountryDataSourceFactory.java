/*
 * Factory that wraps a ConsumerCountryApi in a CountryDataSource. Each get() pulls the API from
 * its provider, calls DowndetectorModule.providesCountryDataSource, and rejects a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.data.api.country.ConsumerCountryApi;
import com.dranenor.downdetectorcore.data.datasources.CountryDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DowndetectorModule_ProvidesCountryDataSourceFactory implements Factory<CountryDataSource> {
  private final DowndetectorModule module;

  /**
   * Pulled once for every get(), so it takes part in building each data source.
   */
  private final Provider<ConsumerCountryApi> apiProvider;

  public DowndetectorModule_ProvidesCountryDataSourceFactory(DowndetectorModule module,
      Provider<ConsumerCountryApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static DowndetectorModule_ProvidesCountryDataSourceFactory create(DowndetectorModule module,
      Provider<ConsumerCountryApi> apiProvider) {
    return new DowndetectorModule_ProvidesCountryDataSourceFactory(module, apiProvider);
  }

  public static CountryDataSource providesCountryDataSource(DowndetectorModule instance,
      ConsumerCountryApi api) {
    // A null data source from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCountryDataSource(api));
  }

  @Override
  public CountryDataSource get() {
    // Caches nothing; each get() builds through the module again.
    return providesCountryDataSource(module, apiProvider.get());
  }
}
