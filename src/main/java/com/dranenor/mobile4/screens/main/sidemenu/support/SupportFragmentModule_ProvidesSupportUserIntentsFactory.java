/*
 * Builds SupportUserIntents by resolving four dependencies (the Activity, SideMenu, ZendeskManager
 * and SideMenuAnalyticsManager) from their providers and handing them to the module's
 * providesSupportUserIntents method. The constructor and the static create method only store the
 * providers, and nothing is resolved until get runs. The static providesSupportUserIntents can
 * also be called directly with ready objects, without going through the providers.
 */
package com.dranenor.mobile4.screens.main.sidemenu.support;

import android.app.Activity;

import com.dranenor.mobile4.app.support.ZendeskManager;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenu;
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentModule_ProvidesSupportUserIntentsFactory implements Factory<SupportUserIntents> {
  private final SupportFragmentModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<SideMenu> sideMenuProvider;

  private final Provider<ZendeskManager> zendeskManagerProvider;

  private final Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider;

  public SupportFragmentModule_ProvidesSupportUserIntentsFactory(
      SupportFragmentModule module, Provider<Activity> activityProvider,
      Provider<SideMenu> sideMenuProvider, Provider<ZendeskManager> zendeskManagerProvider,
      Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.sideMenuProvider = sideMenuProvider;
    this.zendeskManagerProvider = zendeskManagerProvider;
    this.sideMenuAnalyticsManagerProvider = sideMenuAnalyticsManagerProvider;
  }

  @Override
  public SupportUserIntents get() {
    // Providers are resolved in argument order on every call. Whether each get sees new or shared
    // objects depends only on how each provider is scoped.
    return providesSupportUserIntents(module, activityProvider.get(), sideMenuProvider.get(), zendeskManagerProvider.get(), sideMenuAnalyticsManagerProvider.get());
  }

  public static SupportFragmentModule_ProvidesSupportUserIntentsFactory create(
      SupportFragmentModule module, Provider<Activity> activityProvider,
      Provider<SideMenu> sideMenuProvider, Provider<ZendeskManager> zendeskManagerProvider,
      Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider) {
    return new SupportFragmentModule_ProvidesSupportUserIntentsFactory(module, activityProvider, sideMenuProvider, zendeskManagerProvider, sideMenuAnalyticsManagerProvider);
  }

  public static SupportUserIntents providesSupportUserIntents(
      SupportFragmentModule instance, Activity activity, SideMenu sideMenu,
      ZendeskManager zendeskManager, SideMenuAnalyticsManager sideMenuAnalyticsManager) {
    // A null return from the module surfaces here as a NullPointerException, not later inside the
    // code that uses the user intents.
    return Preconditions.checkNotNullFromProvides(instance.providesSupportUserIntents(activity, sideMenu, zendeskManager, sideMenuAnalyticsManager));
  }
}
