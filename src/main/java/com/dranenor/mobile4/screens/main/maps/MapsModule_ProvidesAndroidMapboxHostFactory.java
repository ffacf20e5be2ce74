package com.dranenor.mobile4.screens.main.maps;

import android.content.Context;

import com.dranenor.speedtest.consumermapssdk.core.AndroidMapboxHost;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * Builds AndroidMapboxHost through the module's method, passing the app Context and MapUtils.
 */
public final class MapsModule_ProvidesAndroidMapboxHostFactory
    implements c<AndroidMapboxHost> {
  private final MapsModule module;

  private final b<Context> contextProvider;

  private final b<MapUtils> mapUtilsProvider;

  public MapsModule_ProvidesAndroidMapboxHostFactory(
      MapsModule module,
      b<Context> contextProvider,
      b<MapUtils> mapUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mapUtilsProvider = mapUtilsProvider;
  }

  /**
   * Both dependencies are resolved on each call, not at construction. Java evaluates arguments
   * left to right, so the Context is fetched before MapUtils.
   */
  @Override
  public AndroidMapboxHost get() {
    return providesAndroidMapboxHost(module, contextProvider.get(), mapUtilsProvider.get());
  }

  public static MapsModule_ProvidesAndroidMapboxHostFactory create(
      MapsModule module,
      b<Context> contextProvider,
      b<MapUtils> mapUtilsProvider) {
    return new MapsModule_ProvidesAndroidMapboxHostFactory(
        module, contextProvider, mapUtilsProvider);
  }

  /**
   * Static form for callers that already hold both values.
   */
  public static AndroidMapboxHost providesAndroidMapboxHost(
      MapsModule instance, Context context, MapUtils mapUtils) {
    return e.e(instance.providesAndroidMapboxHost(context, mapUtils));
  }
}
