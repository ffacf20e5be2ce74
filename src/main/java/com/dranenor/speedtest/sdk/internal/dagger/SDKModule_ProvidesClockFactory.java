/*
 * Supplies the Clock from SDKModule with no dependencies and a non-null check.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtest.utils.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvidesClockFactory implements Factory<Clock> {
  private final SDKModule module;

  public SDKModule_ProvidesClockFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public Clock get() {
    return providesClock(module);
  }

  public static SDKModule_ProvidesClockFactory create(SDKModule module) {
    return new SDKModule_ProvidesClockFactory(module);
  }

  public static Clock providesClock(SDKModule instance) {
    // Code that takes its Clock from this binding gets whatever providesClock returns, so changing
    // only that module method changes the clock those consumers see.
    return Preconditions.checkNotNullFromProvides(instance.providesClock());
  }
}
