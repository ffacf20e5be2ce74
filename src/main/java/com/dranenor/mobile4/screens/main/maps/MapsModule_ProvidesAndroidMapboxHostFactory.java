/*
 * Builds an AndroidMapboxHost by resolving a Context and a MapUtils from their providers and
 * passing both to MapsModule.providesAndroidMapboxHost. A null from the module is rejected by the
 * static method with a NullPointerException.
 */
package com.dranenor.mobile4.screens.main.maps;

import android.content.Context;

import com.dranenor.speedtest.consumermapssdk.core.AndroidMapboxHost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapsModule_ProvidesAndroidMapboxHostFactory
    implements Factory<AndroidMapboxHost> {
  private final MapsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MapUtils> mapUtilsProvider;

  public MapsModule_ProvidesAndroidMapboxHostFactory(
      MapsModule module,
      Provider<Context> contextProvider,
      Provider<MapUtils> mapUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mapUtilsProvider = mapUtilsProvider;
  }

  @Override
  public AndroidMapboxHost get() {
    // Resolves the Context before the MapUtils and calls the module again on every get(); any
    // sharing of one host depends on the caller wrapping this factory.
    return providesAndroidMapboxHost(module, contextProvider.get(), mapUtilsProvider.get());
  }

  public static MapsModule_ProvidesAndroidMapboxHostFactory create(
      MapsModule module,
      Provider<Context> contextProvider,
      Provider<MapUtils> mapUtilsProvider) {
    return new MapsModule_ProvidesAndroidMapboxHostFactory(
        module, contextProvider, mapUtilsProvider);
  }

  public static AndroidMapboxHost providesAndroidMapboxHost(
      MapsModule instance, Context context, MapUtils mapUtils) {
    return Preconditions.checkNotNullFromProvides(instance.providesAndroidMapboxHost(context, mapUtils));
  }
}
