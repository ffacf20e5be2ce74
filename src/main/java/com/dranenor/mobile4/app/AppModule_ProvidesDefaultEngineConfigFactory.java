package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.config.EngineConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Depends only on the module. Each get() calls providesDefaultEngineConfig again and fails with
 * NullPointerException if the config is null.
 */
public final class AppModule_ProvidesDefaultEngineConfigFactory implements
    Factory<EngineConfig> {
  private final AppModule module;

  public AppModule_ProvidesDefaultEngineConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EngineConfig get() {
    return providesDefaultEngineConfig(module);
  }

  public static AppModule_ProvidesDefaultEngineConfigFactory create(
      AppModule module) {
    return new AppModule_ProvidesDefaultEngineConfigFactory(module);
  }

  public static EngineConfig providesDefaultEngineConfig(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultEngineConfig());
  }
}
