/*
 * Supplies a LegacyDeviceIdDataSource through the module, which takes a Context. The constructor
 * stores the Context provider without using it. get() resolves the Context on demand and passes it
 * to the static helper. The helper calls the module and turns a null result into an exception.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesLegacyDeviceIdDataSourceFactory implements Factory<LegacyDeviceIdDataSource> {
  private final SDKModule module;

  /**
   * Asked for a Context only inside get(), never during construction.
   */
  private final Provider<Context> contextProvider;

  public SDKModule_ProvidesLegacyDeviceIdDataSourceFactory(SDKModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LegacyDeviceIdDataSource get() {
    // Invokes the module again on each call; this class does not remember a previous data source.
    return providesLegacyDeviceIdDataSource(module, contextProvider.get());
  }

  public static SDKModule_ProvidesLegacyDeviceIdDataSourceFactory create(SDKModule module,
      Provider<Context> contextProvider) {
    return new SDKModule_ProvidesLegacyDeviceIdDataSourceFactory(module, contextProvider);
  }

  public static LegacyDeviceIdDataSource providesLegacyDeviceIdDataSource(SDKModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null for the given Context.
    return Preconditions.checkNotNullFromProvides(instance.providesLegacyDeviceIdDataSource(context));
  }
}
