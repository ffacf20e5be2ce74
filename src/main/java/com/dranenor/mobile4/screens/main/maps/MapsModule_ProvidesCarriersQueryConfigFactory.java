/*
 * Supplies the CarriersQueryConfig that the map screen's CoverageMapFactory is built with.
 */
package com.dranenor.mobile4.screens.main.maps;

import com.dranenor.speedtest.consumermapssdk.core.CarriersQueryConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No dependencies besides the module. Each get() calls MapsModule.providesCarriersQueryConfig
 * again and passes the result through Preconditions.checkNotNullFromProvides.
 */
public final class MapsModule_ProvidesCarriersQueryConfigFactory
    implements Factory<CarriersQueryConfig> {
  private final MapsModule module;

  public MapsModule_ProvidesCarriersQueryConfigFactory(MapsModule module) {
    this.module = module;
  }

  @Override
  public CarriersQueryConfig get() {
    return providesCarriersQueryConfig(module);
  }

  public static MapsModule_ProvidesCarriersQueryConfigFactory create(MapsModule module) {
    return new MapsModule_ProvidesCarriersQueryConfigFactory(module);
  }

  /**
   * Usable without a factory instance; a null from the module raises NullPointerException instead
   * of being returned.
   */
  public static CarriersQueryConfig providesCarriersQueryConfig(MapsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCarriersQueryConfig());
  }
}
