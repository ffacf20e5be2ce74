/*
 * Adapts MapsModule.provideMapUtils to a Factory: get() calls the module method again each time
 * and throws NullPointerException if it returns null, so any reuse of one MapUtils comes from a
 * caching wrapper such as DoubleCheck.
 */
package com.dranenor.mobile4.screens.main.maps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapsModule_ProvideMapUtilsFactory implements Factory<MapUtils> {
  private final MapsModule module;

  public MapsModule_ProvideMapUtilsFactory(MapsModule module) {
    this.module = module;
  }

  @Override
  public MapUtils get() {
    return provideMapUtils(module);
  }

  public static MapsModule_ProvideMapUtilsFactory create(MapsModule module) {
    return new MapsModule_ProvideMapUtilsFactory(module);
  }

  public static MapUtils provideMapUtils(MapsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapUtils());
  }
}
