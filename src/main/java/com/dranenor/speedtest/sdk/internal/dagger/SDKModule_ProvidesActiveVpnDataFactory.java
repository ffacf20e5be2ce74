/*
 * Supplies ActiveVpnData straight from SDKModule.providesActiveVpnData, which takes no inputs.
 * get() has no providers to resolve and only adds the non-null check, and each call reaches the
 * module again.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.ActiveVpnData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvidesActiveVpnDataFactory implements Factory<ActiveVpnData> {
  private final SDKModule module;

  public SDKModule_ProvidesActiveVpnDataFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public ActiveVpnData get() {
    return providesActiveVpnData(module);
  }

  public static SDKModule_ProvidesActiveVpnDataFactory create(SDKModule module) {
    return new SDKModule_ProvidesActiveVpnDataFactory(module);
  }

  public static ActiveVpnData providesActiveVpnData(SDKModule instance) {
    // A null from the module becomes a NullPointerException here rather than reaching injected
    // code.
    return Preconditions.checkNotNullFromProvides(instance.providesActiveVpnData());
  }
}
