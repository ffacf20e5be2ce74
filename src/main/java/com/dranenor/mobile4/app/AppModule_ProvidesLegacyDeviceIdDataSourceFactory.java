/*
 * Provides a LegacyDeviceIdDataSource by resolving a Context and passing it to
 * AppModule.providesLegacyDeviceIdDataSource. Every get resolves the context again and builds
 * through the module again.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLegacyDeviceIdDataSourceFactory
    implements Factory<LegacyDeviceIdDataSource> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesLegacyDeviceIdDataSourceFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LegacyDeviceIdDataSource get() {
    return providesLegacyDeviceIdDataSource(module, contextProvider.get());
  }

  public static AppModule_ProvidesLegacyDeviceIdDataSourceFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidesLegacyDeviceIdDataSourceFactory(module, contextProvider);
  }

  /**
   * Used both by get and by callers that already hold a Context. checkNotNullFromProvides throws a
   * NullPointerException when the module yields null, so a data source returned here is never
   * null.
   */
  public static LegacyDeviceIdDataSource providesLegacyDeviceIdDataSource(
      AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesLegacyDeviceIdDataSource(context));
  }
}
