package com.dranenor.mobile4.screens.main.sidemenu.support;

import android.app.Activity;

import com.dranenor.mobile4.app.support.ZendeskManager;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * Supplies SupportUserIntents from the module. Each get() pulls all four dependencies from their
 * providers, in constructor order, and then calls the module method once.
 */
public final class SupportFragmentModule_ProvidesSupportUserIntentsFactory implements c<SupportUserIntents> {
  private final SupportFragmentModule module;

  private final b<Activity> activityProvider;

  private final b<SideMenu> sideMenuProvider;

  private final b<ZendeskManager> zendeskManagerProvider;

  private final b<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider;

  /**
   * Providers are stored here, not resolved. A dependency only has to be available by the first
   * get(), not when this factory is built.
   */
  public SupportFragmentModule_ProvidesSupportUserIntentsFactory(
      SupportFragmentModule module, b<Activity> activityProvider,
      b<SideMenu> sideMenuProvider, b<ZendeskManager> zendeskManagerProvider,
      b<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.sideMenuProvider = sideMenuProvider;
    this.zendeskManagerProvider = zendeskManagerProvider;
    this.sideMenuAnalyticsManagerProvider = sideMenuAnalyticsManagerProvider;
  }

  @Override
  public SupportUserIntents get() {
    return providesSupportUserIntents(module, activityProvider.get(), sideMenuProvider.get(), zendeskManagerProvider.get(), sideMenuAnalyticsManagerProvider.get());
  }

  public static SupportFragmentModule_ProvidesSupportUserIntentsFactory create(
      SupportFragmentModule module, b<Activity> activityProvider,
      b<SideMenu> sideMenuProvider, b<ZendeskManager> zendeskManagerProvider,
      b<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider) {
    return new SupportFragmentModule_ProvidesSupportUserIntentsFactory(module, activityProvider, sideMenuProvider, zendeskManagerProvider, sideMenuAnalyticsManagerProvider);
  }

  /**
   * Static form for callers that already hold the values. The argument order follows the module
   * method.
   */
  public static SupportUserIntents providesSupportUserIntents(
      SupportFragmentModule instance, Activity activity, SideMenu sideMenu,
      ZendeskManager zendeskManager, SideMenuAnalyticsManager sideMenuAnalyticsManager) {
    return e.e(instance.providesSupportUserIntents(activity, sideMenu, zendeskManager, sideMenuAnalyticsManager));
  }
}
