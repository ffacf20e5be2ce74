/*
 * Supplies the MapboxHostInitializer by passing the AndroidMapboxHost from its provider to
 * MapsModule.providesMapboxHostInitializer. The CoverageMap binding requests the same host type,
 * so the initializer and the map both depend on the AndroidMapboxHost binding.
 */
package com.dranenor.mobile4.screens.main.maps;

import com.dranenor.speedtest.consumermapssdk.core.AndroidMapboxHost;
import com.dranenor.speedtest.consumermapssdk.core.MapboxHostInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapsModule_ProvidesMapboxHostInitializerFactory implements Factory<MapboxHostInitializer> {
  private final MapsModule module;

  private final Provider<AndroidMapboxHost> hostAndroidProvider;

  public MapsModule_ProvidesMapboxHostInitializerFactory(MapsModule module,
      Provider<AndroidMapboxHost> hostAndroidProvider) {
    this.module = module;
    this.hostAndroidProvider = hostAndroidProvider;
  }

  @Override
  public MapboxHostInitializer get() {
    return providesMapboxHostInitializer(module, hostAndroidProvider.get());
  }

  public static MapsModule_ProvidesMapboxHostInitializerFactory create(MapsModule module,
      Provider<AndroidMapboxHost> hostAndroidProvider) {
    return new MapsModule_ProvidesMapboxHostInitializerFactory(module, hostAndroidProvider);
  }

  public static MapboxHostInitializer providesMapboxHostInitializer(MapsModule module,
      AndroidMapboxHost hostAndroid) {
    // A null initializer from the module raises a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(module.providesMapboxHostInitializer(hostAndroid), "Cannot return null from a non-@Nullable @Provides method");
  }
}
