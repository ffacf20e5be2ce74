/*
 * Factory for DowndetectorAnalytics with no dependencies: each get() calls
 * DowndetectorModule.providesDowndetectorAnalytics and rejects a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DowndetectorModule_ProvidesDowndetectorAnalyticsFactory implements Factory<DowndetectorAnalytics> {
  private final DowndetectorModule module;

  public DowndetectorModule_ProvidesDowndetectorAnalyticsFactory(DowndetectorModule module) {
    this.module = module;
  }

  public static DowndetectorModule_ProvidesDowndetectorAnalyticsFactory create(
      DowndetectorModule module) {
    return new DowndetectorModule_ProvidesDowndetectorAnalyticsFactory(module);
  }

  public static DowndetectorAnalytics providesDowndetectorAnalytics(DowndetectorModule instance) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDowndetectorAnalytics());
  }

  @Override
  public DowndetectorAnalytics get() {
    // Keeps no analytics instance of its own, so every call asks the module again.
    return providesDowndetectorAnalytics(module);
  }
}
