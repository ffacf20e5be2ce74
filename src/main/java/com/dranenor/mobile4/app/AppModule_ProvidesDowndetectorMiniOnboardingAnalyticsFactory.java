/*
 * Supplies the HomeScreenAnalytics binding through
 * AppModule.providesDowndetectorMiniOnboardingAnalytics, so the bound type and the module method's
 * name differ; nothing but the module is needed.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.main.downdetector.dialogs.HomeScreenAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesDowndetectorMiniOnboardingAnalyticsFactory implements Factory<HomeScreenAnalytics> {
  private final AppModule module;

  public AppModule_ProvidesDowndetectorMiniOnboardingAnalyticsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HomeScreenAnalytics get() {
    // Each call delegates to the module again; no analytics instance is kept here.
    return providesDowndetectorMiniOnboardingAnalytics(module);
  }

  public static AppModule_ProvidesDowndetectorMiniOnboardingAnalyticsFactory create(
      AppModule module) {
    return new AppModule_ProvidesDowndetectorMiniOnboardingAnalyticsFactory(module);
  }

  public static HomeScreenAnalytics providesDowndetectorMiniOnboardingAnalytics(AppModule instance) {
    // A null from the module method throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesDowndetectorMiniOnboardingAnalytics());
  }
}
