/*
 * Yields the SiteSelectionDataSource straight from the module's no-argument
 * providesSiteSelectionDataSource, with a null check. There are no providers, so each get()
 * depends only on the module instance given at creation.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.data.datasources.SiteSelectionDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DowndetectorModule_ProvidesSiteSelectionDataSourceFactory implements Factory<SiteSelectionDataSource> {
  private final DowndetectorModule module;

  public DowndetectorModule_ProvidesSiteSelectionDataSourceFactory(DowndetectorModule module) {
    this.module = module;
  }

  @Override
  public SiteSelectionDataSource get() {
    // Calls the module afresh on each get(); any single shared instance would have to come from
    // the module itself.
    return providesSiteSelectionDataSource(module);
  }

  public static DowndetectorModule_ProvidesSiteSelectionDataSourceFactory create(
      DowndetectorModule module) {
    return new DowndetectorModule_ProvidesSiteSelectionDataSourceFactory(module);
  }

  public static SiteSelectionDataSource providesSiteSelectionDataSource(DowndetectorModule instance) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSiteSelectionDataSource());
  }
}
