/*
 * Dagger factory whose get() returns AppModule.providesNotificationAnalytics(), with no other
 * inputs and no caching.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.analytics.NotificationAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesNotificationAnalyticsFactory implements Factory<NotificationAnalytics> {
  private final AppModule module;

  public AppModule_ProvidesNotificationAnalyticsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NotificationAnalytics get() {
    return providesNotificationAnalytics(module);
  }

  public static AppModule_ProvidesNotificationAnalyticsFactory create(AppModule module) {
    return new AppModule_ProvidesNotificationAnalyticsFactory(module);
  }

  /**
   * Fails with NullPointerException from checkNotNullFromProvides if the module returns null, so
   * injected NotificationAnalytics is never null.
   */
  public static NotificationAnalytics providesNotificationAnalytics(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationAnalytics());
  }
}
