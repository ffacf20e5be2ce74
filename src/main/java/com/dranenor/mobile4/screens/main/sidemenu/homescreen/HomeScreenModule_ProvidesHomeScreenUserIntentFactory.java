/*
 * Produces a HomeScreenUserIntent from two dependencies, a HomeScreenManager and a
 * HomeScreenAnalytics object. Every get() resolves both from their providers and hands them, in
 * that order, to the module's providesHomeScreenUserIntent method. The static helper lets a caller
 * skip the providers and supply both values itself, and create() just wraps the constructor.
 */
package com.dranenor.mobile4.screens.main.sidemenu.homescreen;

import com.dranenor.mobile4.app.homescreen.HomeScreenManager;
import com.dranenor.mobile4.screens.main.downdetector.dialogs.HomeScreenAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenModule_ProvidesHomeScreenUserIntentFactory implements Factory<HomeScreenUserIntent> {
  private final HomeScreenModule module;

  private final Provider<HomeScreenManager> homeScreenManagerProvider;

  private final Provider<HomeScreenAnalytics> analyticsProvider;

  public HomeScreenModule_ProvidesHomeScreenUserIntentFactory(HomeScreenModule module, Provider<HomeScreenManager> homeScreenManagerProvider, Provider<HomeScreenAnalytics> analyticsProvider) {
    this.module = module;
    this.homeScreenManagerProvider = homeScreenManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * No value is cached, so two get() calls invoke the module method twice. Any sharing must come
   * from the providers or the module.
   */
  @Override
  public HomeScreenUserIntent get() {
    return providesHomeScreenUserIntent(module, homeScreenManagerProvider.get(), analyticsProvider.get());
  }

  public static HomeScreenModule_ProvidesHomeScreenUserIntentFactory create(HomeScreenModule module, Provider<HomeScreenManager> homeScreenManagerProvider, Provider<HomeScreenAnalytics> analyticsProvider) {
    return new HomeScreenModule_ProvidesHomeScreenUserIntentFactory(module, homeScreenManagerProvider, analyticsProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException here.
   */
  public static HomeScreenUserIntent providesHomeScreenUserIntent(HomeScreenModule instance,
      HomeScreenManager homeScreenManager, HomeScreenAnalytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.providesHomeScreenUserIntent(homeScreenManager, analytics));
  }
}
