/*
 * Yields the SiteStatusMapper from the module's no-argument providesSiteStatusMapper, rejecting
 * null. It is the first link of the mapper chain that feeds the SiteMapper factory.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.data.mapper.SiteStatusMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DowndetectorModule_ProvidesSiteStatusMapperFactory implements Factory<SiteStatusMapper> {
  private final DowndetectorModule module;

  public DowndetectorModule_ProvidesSiteStatusMapperFactory(DowndetectorModule module) {
    this.module = module;
  }

  @Override
  public SiteStatusMapper get() {
    return providesSiteStatusMapper(module);
  }

  public static DowndetectorModule_ProvidesSiteStatusMapperFactory create(
      DowndetectorModule module) {
    return new DowndetectorModule_ProvidesSiteStatusMapperFactory(module);
  }

  public static SiteStatusMapper providesSiteStatusMapper(DowndetectorModule instance) {
    // A null mapper from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSiteStatusMapper());
  }
}
