/*
 * Supplies a SpeedtestVpnStatusProvider taken straight from SDKModule, with no other dependencies.
 * The constructor and create only store the module, and each get() calls the module method again
 * through the static helper.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.reporting.SpeedtestVpnStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SDKModule_ProvidesSpeedtestVpnStatusProviderFactory implements Factory<SpeedtestVpnStatusProvider> {
  private final SDKModule module;

  public SDKModule_ProvidesSpeedtestVpnStatusProviderFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public SpeedtestVpnStatusProvider get() {
    return providesSpeedtestVpnStatusProvider(module);
  }

  public static SDKModule_ProvidesSpeedtestVpnStatusProviderFactory create(SDKModule module) {
    return new SDKModule_ProvidesSpeedtestVpnStatusProviderFactory(module);
  }

  public static SpeedtestVpnStatusProvider providesSpeedtestVpnStatusProvider(SDKModule instance) {
    // A null from the module method fails here with a NullPointerException instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.providesSpeedtestVpnStatusProvider());
  }
}
