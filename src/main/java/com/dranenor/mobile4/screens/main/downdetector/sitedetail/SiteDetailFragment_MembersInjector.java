/*
 * Sets the four dependency fields of a SiteDetailFragment. DaggerSiteDetailComponent calls the
 * static inject methods directly, each assigning one field, with values it has already obtained.
 * An instance built through create() instead holds four Providers, and its injectMembers calls
 * get() on each and passes the results to those same static methods.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitedetail;

import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPushPerformanceMonitor;
import com.dranenor.mobile4.screens.main.notifications.DDPushNotificationManager;
import com.dranenor.speedtest.downdetector.presentation.sitedetail.AndroidSiteDetailPresenter;
import com.dranenor.speedtest.downdetector.presentation.sitedetail.SiteDetailUserIntent;

import dagger.MembersInjector;

public final class SiteDetailFragment_MembersInjector implements MembersInjector<SiteDetailFragment> {
  private final javax.inject.Provider<AndroidSiteDetailPresenter> presenterProvider;

  private final javax.inject.Provider<SiteDetailUserIntent> userIntentProvider;

  private final javax.inject.Provider<DowndetectorPushPerformanceMonitor> performanceMonitorProvider;

  private final javax.inject.Provider<DDPushNotificationManager> ddPushNotificationManagerProvider;

  /**
   * Stores the Providers without calling them, so nothing is created until injectMembers runs.
   */
  public SiteDetailFragment_MembersInjector(
      javax.inject.Provider<AndroidSiteDetailPresenter> presenterProvider,
      javax.inject.Provider<SiteDetailUserIntent> userIntentProvider,
      javax.inject.Provider<DowndetectorPushPerformanceMonitor> performanceMonitorProvider,
      javax.inject.Provider<DDPushNotificationManager> ddPushNotificationManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.userIntentProvider = userIntentProvider;
    this.performanceMonitorProvider = performanceMonitorProvider;
    this.ddPushNotificationManagerProvider = ddPushNotificationManagerProvider;
  }

  public static MembersInjector<SiteDetailFragment> create(
      javax.inject.Provider<AndroidSiteDetailPresenter> presenterProvider,
      javax.inject.Provider<SiteDetailUserIntent> userIntentProvider,
      javax.inject.Provider<DowndetectorPushPerformanceMonitor> performanceMonitorProvider,
      javax.inject.Provider<DDPushNotificationManager> ddPushNotificationManagerProvider) {
    return new SiteDetailFragment_MembersInjector(presenterProvider, userIntentProvider, performanceMonitorProvider, ddPushNotificationManagerProvider);
  }

  /**
   * Each static setter writes its field directly with no null check and overwrites any earlier
   * value, so calling it twice leaves the second object in place.
   */
  public static void injectPresenter(SiteDetailFragment instance,
      AndroidSiteDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIntent(SiteDetailFragment instance, SiteDetailUserIntent userIntent) {
    instance.userIntent = userIntent;
  }

  public static void injectPerformanceMonitor(SiteDetailFragment instance,
      DowndetectorPushPerformanceMonitor performanceMonitor) {
    instance.performanceMonitor = performanceMonitor;
  }

  public static void injectDdPushNotificationManager(SiteDetailFragment instance,
      DDPushNotificationManager ddPushNotificationManager) {
    instance.ddPushNotificationManager = ddPushNotificationManager;
  }

  /**
   * Calls get() once per provider on every call, in the fixed order presenter, user intent,
   * performance monitor, push notification manager. Whether repeated calls yield new objects
   * depends on the Providers passed in.
   */
  @Override
  public void injectMembers(SiteDetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectUserIntent(instance, userIntentProvider.get());
    injectPerformanceMonitor(instance, performanceMonitorProvider.get());
    injectDdPushNotificationManager(instance, ddPushNotificationManagerProvider.get());
  }
}
