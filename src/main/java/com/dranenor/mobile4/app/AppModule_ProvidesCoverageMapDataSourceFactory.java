/*
 * Supplies a CoverageMapDataSource from the no-argument AppModule.providesCoverageMapDataSource
 * and throws a NullPointerException if the module returns null.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.consumermapssdk.data.CoverageMapDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesCoverageMapDataSourceFactory implements Factory<CoverageMapDataSource> {
  private final AppModule module;

  public AppModule_ProvidesCoverageMapDataSourceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoverageMapDataSource get() {
    // Delegates on every call without caching, so the module method, not this factory, decides
    // whether repeated calls share one data source.
    return providesCoverageMapDataSource(module);
  }

  public static AppModule_ProvidesCoverageMapDataSourceFactory create(AppModule module) {
    return new AppModule_ProvidesCoverageMapDataSourceFactory(module);
  }

  public static CoverageMapDataSource providesCoverageMapDataSource(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCoverageMapDataSource());
  }
}
