package com.dranenor.mobile4.screens.main.sidemenu.homescreen;

import com.dranenor.mobile4.app.homescreen.HomeScreenManager;
import com.dranenor.mobile4.screens.main.downdetector.dialogs.HomeScreenAnalytics;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * Supplies HomeScreenUserIntent from HomeScreenModule using both the manager and
 * HomeScreenAnalytics.
 */
public final class HomeScreenModule_ProvidesHomeScreenUserIntentFactory implements c<HomeScreenUserIntent> {
  private final HomeScreenModule module;

  private final b<HomeScreenManager> homeScreenManagerProvider;

  private final b<HomeScreenAnalytics> analyticsProvider;

  /**
   * Only stores the holders; nothing is resolved until get().
   */
  public HomeScreenModule_ProvidesHomeScreenUserIntentFactory(HomeScreenModule module, b<HomeScreenManager> homeScreenManagerProvider, b<HomeScreenAnalytics> analyticsProvider) {
    this.module = module;
    this.homeScreenManagerProvider = homeScreenManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Java evaluates arguments left to right, so the manager is resolved before analytics. If the
   * manager lookup throws, analytics is never requested.
   */
  @Override
  public HomeScreenUserIntent get() {
    return providesHomeScreenUserIntent(module, homeScreenManagerProvider.get(), analyticsProvider.get());
  }

  public static HomeScreenModule_ProvidesHomeScreenUserIntentFactory create(HomeScreenModule module, b<HomeScreenManager> homeScreenManagerProvider, b<HomeScreenAnalytics> analyticsProvider) {
    return new HomeScreenModule_ProvidesHomeScreenUserIntentFactory(module, homeScreenManagerProvider, analyticsProvider);
  }

  public static HomeScreenUserIntent providesHomeScreenUserIntent(HomeScreenModule instance,
      HomeScreenManager homeScreenManager, HomeScreenAnalytics analytics) {
    return e.e(instance.providesHomeScreenUserIntent(homeScreenManager, analytics));
  }
}
