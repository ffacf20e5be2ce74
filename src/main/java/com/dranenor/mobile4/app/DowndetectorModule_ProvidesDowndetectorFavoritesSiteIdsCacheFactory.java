/*
 * Exposes the module's no-argument providesDowndetectorFavoritesSiteIdsCache through Dagger's
 * Factory interface, yielding the cache type that the favorites-manager factory takes.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.business.favorites.DowndetectorFavoritesSiteIdsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DowndetectorModule_ProvidesDowndetectorFavoritesSiteIdsCacheFactory implements Factory<DowndetectorFavoritesSiteIdsCache> {
  private final DowndetectorModule module;

  public DowndetectorModule_ProvidesDowndetectorFavoritesSiteIdsCacheFactory(
      DowndetectorModule module) {
    this.module = module;
  }

  public static DowndetectorModule_ProvidesDowndetectorFavoritesSiteIdsCacheFactory create(
      DowndetectorModule module) {
    return new DowndetectorModule_ProvidesDowndetectorFavoritesSiteIdsCacheFactory(module);
  }

  public static DowndetectorFavoritesSiteIdsCache providesDowndetectorFavoritesSiteIdsCache(
      DowndetectorModule instance) {
    // Needs no other dependency. A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesDowndetectorFavoritesSiteIdsCache());
  }

  @Override
  public DowndetectorFavoritesSiteIdsCache get() {
    // Every call returns whatever the module method returns at that moment, and this class stores
    // no instance.
    return providesDowndetectorFavoritesSiteIdsCache(module);
  }
}
