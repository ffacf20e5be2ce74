/*
 * Dagger factory that exposes a NotificationPermissionManagerImpl as the
 * NotificationPermissionManager interface through AppModule.providesNotificationPermissionManager.
 * The lifecycle factory takes the same Provider<NotificationPermissionManagerImpl> type. Both
 * views share one impl only if that provider returns the same object each time.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManager;
import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesNotificationPermissionManagerFactory implements Factory<NotificationPermissionManager> {
  private final AppModule module;

  /**
   * Read on each get(); this factory holds no manager instance of its own.
   */
  private final Provider<NotificationPermissionManagerImpl> notificationPermissionManagerImplProvider;

  public AppModule_ProvidesNotificationPermissionManagerFactory(
      AppModule module,
      Provider<NotificationPermissionManagerImpl> notificationPermissionManagerImplProvider) {
    this.module = module;
    this.notificationPermissionManagerImplProvider = notificationPermissionManagerImplProvider;
  }

  @Override
  public NotificationPermissionManager get() {
    return providesNotificationPermissionManager(module, notificationPermissionManagerImplProvider.get());
  }

  public static AppModule_ProvidesNotificationPermissionManagerFactory create(AppModule module,
      Provider<NotificationPermissionManagerImpl> notificationPermissionManagerImplProvider) {
    return new AppModule_ProvidesNotificationPermissionManagerFactory(module, notificationPermissionManagerImplProvider);
  }

  /**
   * Static form that skips the provider. A null from the module throws NullPointerException.
   */
  public static NotificationPermissionManager providesNotificationPermissionManager(
      AppModule instance,
      NotificationPermissionManagerImpl notificationPermissionManagerImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationPermissionManager(notificationPermissionManagerImpl));
  }
}
