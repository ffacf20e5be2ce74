/*
 * Assigns a SiteListFragment's five dependency fields. Used as a MembersInjector, create() stores
 * one provider per field and injectMembers pulls one value from each on every call. The component
 * bypasses that path and calls the static inject methods directly with values it has already
 * resolved. Fields are written directly, so the fragment's fields must be visible from this
 * package.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitelist;

import com.dranenor.mobile4.screens.main.notifications.DDPushNotificationManager;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestUserIntents;
import com.dranenor.speedtest.downdetector.presentation.analytics.DowndetectorAnalytics;
import com.dranenor.speedtest.downdetector.presentation.sitelist.AndroidSiteListPresenter;
import com.dranenor.speedtest.downdetector.presentation.sitelist.SiteListUserIntent;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SiteListFragment_MembersInjector implements MembersInjector<SiteListFragment> {
  private final Provider<AndroidSiteListPresenter> presenterProvider;

  private final Provider<SiteListUserIntent> userIntentProvider;

  private final Provider<SideMenuRequestUserIntents> sideMenuUserIntentProvider;

  private final Provider<DDPushNotificationManager> ddPushNotificationManagerProvider;

  private final Provider<DowndetectorAnalytics> ddAnalyticsProvider;

  public SiteListFragment_MembersInjector(
      Provider<AndroidSiteListPresenter> presenterProvider,
      Provider<SiteListUserIntent> userIntentProvider,
      Provider<SideMenuRequestUserIntents> sideMenuUserIntentProvider,
      Provider<DDPushNotificationManager> ddPushNotificationManagerProvider,
      Provider<DowndetectorAnalytics> ddAnalyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.userIntentProvider = userIntentProvider;
    this.sideMenuUserIntentProvider = sideMenuUserIntentProvider;
    this.ddPushNotificationManagerProvider = ddPushNotificationManagerProvider;
    this.ddAnalyticsProvider = ddAnalyticsProvider;
  }

  public static MembersInjector<SiteListFragment> create(
      Provider<AndroidSiteListPresenter> presenterProvider,
      Provider<SiteListUserIntent> userIntentProvider,
      Provider<SideMenuRequestUserIntents> sideMenuUserIntentProvider,
      Provider<DDPushNotificationManager> ddPushNotificationManagerProvider,
      Provider<DowndetectorAnalytics> ddAnalyticsProvider) {
    return new SiteListFragment_MembersInjector(presenterProvider, userIntentProvider, sideMenuUserIntentProvider, ddPushNotificationManagerProvider, ddAnalyticsProvider);
  }

  // Calls get() once per provider per fragment. Whether fragments share instances depends entirely
  // on the providers passed to create(); this class caches nothing.
  @Override
  public void injectMembers(SiteListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectUserIntent(instance, userIntentProvider.get());
    injectSideMenuUserIntent(instance, sideMenuUserIntentProvider.get());
    injectDdPushNotificationManager(instance, ddPushNotificationManagerProvider.get());
    injectDdAnalytics(instance, ddAnalyticsProvider.get());
  }

  // Stores the value as given, without a null check. Callers are responsible for that, as the
  // component does with checkNotNull for AppComponent values.
  public static void injectPresenter(SiteListFragment instance, AndroidSiteListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIntent(SiteListFragment instance, SiteListUserIntent userIntent) {
    instance.userIntent = userIntent;
  }

  public static void injectSideMenuUserIntent(SiteListFragment instance,
      SideMenuRequestUserIntents sideMenuUserIntent) {
    instance.sideMenuUserIntent = sideMenuUserIntent;
  }

  public static void injectDdPushNotificationManager(SiteListFragment instance,
      DDPushNotificationManager ddPushNotificationManager) {
    instance.ddPushNotificationManager = ddPushNotificationManager;
  }

  public static void injectDdAnalytics(SiteListFragment instance,
      DowndetectorAnalytics ddAnalytics) {
    instance.ddAnalytics = ddAnalytics;
  }
}
