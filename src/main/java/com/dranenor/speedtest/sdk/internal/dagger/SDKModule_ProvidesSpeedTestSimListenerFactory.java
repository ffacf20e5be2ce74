/*
 * Builds a SpeedTestSimListener for injection by resolving a SimListener and handing it to
 * SDKModule.providesSpeedTestSimListener. Each get() asks the SimListener provider afresh and then
 * goes through the static helper, which also serves callers that already hold a SimListener.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtest.utils.SimListener;
import com.dranenor.speedtestengine.SpeedTestSimListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesSpeedTestSimListenerFactory implements Factory<SpeedTestSimListener> {
  private final SDKModule module;

  private final Provider<SimListener> simListenerProvider;

  public SDKModule_ProvidesSpeedTestSimListenerFactory(SDKModule module,
      Provider<SimListener> simListenerProvider) {
    this.module = module;
    this.simListenerProvider = simListenerProvider;
  }

  @Override
  public SpeedTestSimListener get() {
    return providesSpeedTestSimListener(module, simListenerProvider.get());
  }

  public static SDKModule_ProvidesSpeedTestSimListenerFactory create(SDKModule module,
      Provider<SimListener> simListenerProvider) {
    return new SDKModule_ProvidesSpeedTestSimListenerFactory(module, simListenerProvider);
  }

  public static SpeedTestSimListener providesSpeedTestSimListener(SDKModule instance,
      SimListener simListener) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesSpeedTestSimListener(simListener));
  }
}
