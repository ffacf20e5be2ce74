/*
 * Supplies an EotNotificationManager built by AppModule.providesEotNotificationManager from a
 * Context, a SpeedTestHandler, an AppVisibilityMonitor and NotificationAnalytics. The four
 * providers are held unresolved and read in that order inside every get(), after which the module
 * method is called with them. No manager is kept here between calls, and a null result is
 * converted into an exception.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.mobile4.app.analytics.NotificationAnalytics;
import com.dranenor.mobile4.screens.main.notifications.EotNotificationManager;
import com.dranenor.speedtestengine.SpeedTestHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesEotNotificationManagerFactory implements Factory<EotNotificationManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Holds the SpeedTestHandler source that the module receives as its second argument.
   */
  private final Provider<SpeedTestHandler> handlerProvider;

  /**
   * Holds the AppVisibilityMonitor source that the module receives as its third argument.
   */
  private final Provider<AppVisibilityMonitor> monitorProvider;

  private final Provider<NotificationAnalytics> notificationAnalyticsProvider;

  public AppModule_ProvidesEotNotificationManagerFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<SpeedTestHandler> handlerProvider,
      Provider<AppVisibilityMonitor> monitorProvider,
      Provider<NotificationAnalytics> notificationAnalyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.handlerProvider = handlerProvider;
    this.monitorProvider = monitorProvider;
    this.notificationAnalyticsProvider = notificationAnalyticsProvider;
  }

  @Override
  public EotNotificationManager get() {
    // A provider that throws stops resolution there, and the module method is not called.
    return providesEotNotificationManager(
        module,
        contextProvider.get(),
        handlerProvider.get(),
        monitorProvider.get(),
        notificationAnalyticsProvider.get());
  }

  public static AppModule_ProvidesEotNotificationManagerFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<SpeedTestHandler> handlerProvider,
      Provider<AppVisibilityMonitor> monitorProvider,
      Provider<NotificationAnalytics> notificationAnalyticsProvider) {
    // The argument order follows the constructor's; each provider has a distinct type, so a mix-up
    // would not compile.
    return new AppModule_ProvidesEotNotificationManagerFactory(
        module, contextProvider, handlerProvider, monitorProvider, notificationAnalyticsProvider);
  }

  public static EotNotificationManager providesEotNotificationManager(
      AppModule instance,
      Context context,
      SpeedTestHandler handler,
      AppVisibilityMonitor monitor,
      NotificationAnalytics notificationAnalytics) {
    // Null from the module becomes a NullPointerException; anything else is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesEotNotificationManager(context, handler, monitor, notificationAnalytics));
  }
}
