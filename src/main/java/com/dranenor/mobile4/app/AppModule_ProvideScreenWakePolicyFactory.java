/*
 * Supplies ScreenWakePolicy from AppModule.provideScreenWakePolicy, a method with no parameters,
 * so the module is the only stored state.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.ScreenWakePolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideScreenWakePolicyFactory implements Factory<ScreenWakePolicy> {
  private final AppModule module;

  public AppModule_ProvideScreenWakePolicyFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideScreenWakePolicyFactory create(AppModule module) {
    return new AppModule_ProvideScreenWakePolicyFactory(module);
  }

  public static ScreenWakePolicy provideScreenWakePolicy(AppModule module) {
    // A null from the module triggers NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideScreenWakePolicy());
  }

  /**
   * Asks the module again on every call.
   */
  @Override
  public ScreenWakePolicy get() {
    return provideScreenWakePolicy(module);
  }
}
