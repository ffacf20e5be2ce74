/*
 * Supplies OneTrustConfig from AppModule.provideOneTrustConfig, which needs no further
 * dependencies, so only the module is held.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.privacy.OneTrustConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideOneTrustConfigFactory implements Factory<OneTrustConfig> {
  private final AppModule module;

  public AppModule_ProvideOneTrustConfigFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideOneTrustConfigFactory create(AppModule module) {
    return new AppModule_ProvideOneTrustConfigFactory(module);
  }

  public static OneTrustConfig provideOneTrustConfig(AppModule module) {
    // A null config from the module ends in a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideOneTrustConfig());
  }

  /**
   * No caching: the module is asked on each call.
   */
  @Override
  public OneTrustConfig get() {
    return provideOneTrustConfig(module);
  }
}
