/*
 * Provides PromptAnalytics straight from MapsModule.providesPromptAnalytics with no injected
 * inputs, so this factory holds only the module. Each get() calls the module again and rejects a
 * null result.
 */
package com.dranenor.mobile4.screens.main.maps;

import com.dranenor.speedtest.consumermapssdk.prompt.PromptAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapsModule_ProvidesPromptAnalyticsFactory implements Factory<PromptAnalytics> {
  private final MapsModule module;

  public MapsModule_ProvidesPromptAnalyticsFactory(MapsModule module) {
    this.module = module;
  }

  @Override
  public PromptAnalytics get() {
    return providesPromptAnalytics(module);
  }

  public static MapsModule_ProvidesPromptAnalyticsFactory create(MapsModule module) {
    return new MapsModule_ProvidesPromptAnalyticsFactory(module);
  }

  public static PromptAnalytics providesPromptAnalytics(MapsModule module) {
    return Preconditions.checkNotNull(module.providesPromptAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
