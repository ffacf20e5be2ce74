/*
 * Supplies a LaunchActivityRouter straight from AppModule.providesLaunchActivityRouter. That
 * method takes no dependencies, so the factory holds only the module and calls it once per get.
 */
package com.dranenor.mobile4.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesLaunchActivityRouterFactory
    implements Factory<LaunchActivityRouter> {
  private final AppModule module;

  public AppModule_ProvidesLaunchActivityRouterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LaunchActivityRouter get() {
    return providesLaunchActivityRouter(module);
  }

  public static AppModule_ProvidesLaunchActivityRouterFactory create(AppModule module) {
    return new AppModule_ProvidesLaunchActivityRouterFactory(module);
  }

  /**
   * A null router from the module is turned into a NullPointerException here.
   */
  public static LaunchActivityRouter providesLaunchActivityRouter(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLaunchActivityRouter());
  }
}
