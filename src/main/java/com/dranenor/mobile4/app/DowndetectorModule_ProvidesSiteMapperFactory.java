/*
 * Turns a SiteStatusMapper into a SiteMapper through the module's providesSiteMapper. The
 * SiteStatusMapper it consumes is the type the SiteStatusMapper factory produces. The provider is
 * resolved in get(), and the static method checks the result is not null.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.data.mapper.SiteMapper;
import com.dranenor.downdetectorcore.data.mapper.SiteStatusMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DowndetectorModule_ProvidesSiteMapperFactory implements Factory<SiteMapper> {
  private final DowndetectorModule module;

  private final Provider<SiteStatusMapper> siteStatusMapperProvider;

  public DowndetectorModule_ProvidesSiteMapperFactory(DowndetectorModule module,
      Provider<SiteStatusMapper> siteStatusMapperProvider) {
    this.module = module;
    this.siteStatusMapperProvider = siteStatusMapperProvider;
  }

  @Override
  public SiteMapper get() {
    // The status mapper is fetched per call, so this factory adds no caching of its own.
    return providesSiteMapper(module, siteStatusMapperProvider.get());
  }

  public static DowndetectorModule_ProvidesSiteMapperFactory create(DowndetectorModule module,
      Provider<SiteStatusMapper> siteStatusMapperProvider) {
    return new DowndetectorModule_ProvidesSiteMapperFactory(module, siteStatusMapperProvider);
  }

  public static SiteMapper providesSiteMapper(DowndetectorModule instance,
      SiteStatusMapper siteStatusMapper) {
    // Fails with NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.providesSiteMapper(siteStatusMapper));
  }
}
