/*
 * Supplies the Clock that AppModule returns, with no inputs, and rejects a null result with a
 * NullPointerException.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.utils.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesClockFactory implements Factory<Clock> {
  private final AppModule module;

  public AppModule_ProvidesClockFactory(final AppModule module) {
    this.module = module;
  }

  @Override
  public Clock get() {
    return providesClock(module);
  }

  public static AppModule_ProvidesClockFactory create(AppModule module) {
    return new AppModule_ProvidesClockFactory(module);
  }

  public static Clock providesClock(AppModule instance) {
    // This can be called without a factory instance; the null check is identical.
    return Preconditions.checkNotNullFromProvides(instance.providesClock());
  }
}
