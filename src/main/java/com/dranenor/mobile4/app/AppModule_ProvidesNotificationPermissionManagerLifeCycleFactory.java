/*
 * Dagger factory that turns a NotificationPermissionManagerImpl into a
 * NotificationPermissionManagerLifeCycle via
 * AppModule.providesNotificationPermissionManagerLifeCycle. It resolves the impl on every get().
 * Lifecycle callbacks reach the manager that NotificationPermissionManager consumers see only when
 * the impl provider hands out one shared instance.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManagerImpl;
import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManagerLifeCycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesNotificationPermissionManagerLifeCycleFactory implements Factory<NotificationPermissionManagerLifeCycle> {
  private final AppModule module;

  /**
   * The concrete impl, not an interface, is injected so the module can expose it under a second
   * type.
   */
  private final Provider<NotificationPermissionManagerImpl> notificationPermissionManagerImplProvider;

  public AppModule_ProvidesNotificationPermissionManagerLifeCycleFactory(
      AppModule module,
      Provider<NotificationPermissionManagerImpl> notificationPermissionManagerImplProvider) {
    this.module = module;
    this.notificationPermissionManagerImplProvider = notificationPermissionManagerImplProvider;
  }

  @Override
  public NotificationPermissionManagerLifeCycle get() {
    return providesNotificationPermissionManagerLifeCycle(module, notificationPermissionManagerImplProvider.get());
  }

  public static AppModule_ProvidesNotificationPermissionManagerLifeCycleFactory create(
      AppModule module,
      Provider<NotificationPermissionManagerImpl> notificationPermissionManagerImplProvider) {
    return new AppModule_ProvidesNotificationPermissionManagerLifeCycleFactory(module, notificationPermissionManagerImplProvider);
  }

  /**
   * Throws NullPointerException if the module returns null for the lifecycle.
   */
  public static NotificationPermissionManagerLifeCycle providesNotificationPermissionManagerLifeCycle(
      AppModule instance,
      NotificationPermissionManagerImpl notificationPermissionManagerImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationPermissionManagerLifeCycle(notificationPermissionManagerImpl));
  }
}
