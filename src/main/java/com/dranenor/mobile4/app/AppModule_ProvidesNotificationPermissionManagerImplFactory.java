/*
 * Dagger factory that assembles NotificationPermissionManagerImpl from nine dependencies: a
 * Context, the speed-test handler, permission checking, app visibility, notification analytics,
 * permission accounting, permission requests, permission utilities and results. Each get()
 * resolves all nine providers in the listed order, passes them positionally to
 * AppModule.providesNotificationPermissionManagerImpl, then rejects a null result. The
 * constructor, create and the static provides method share one parameter order, and each type
 * appears once. A mismatch therefore fails to compile rather than silently wiring the wrong value.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.mobile4.app.analytics.NotificationAnalytics;
import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;
import com.dranenor.mobile4.app.data.notifications.NotificationPermissionManagerImpl;
import com.dranenor.mobile4.app.permission.PermissionRequestManager;
import com.dranenor.mobile4.app.permission.PermissionsAccounting;
import com.dranenor.mobile4.app.permission.PermissionsUtils;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.SpeedTestHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesNotificationPermissionManagerImplFactory implements Factory<NotificationPermissionManagerImpl> {
  private final AppModule module;

  /**
   * Only stored here. No provider is resolved until get(), so creating this factory triggers no
   * Context or handler lookup.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SpeedTestHandler> speedTestHandlerProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<AppVisibilityMonitor> appVisibilityMonitorProvider;

  private final Provider<NotificationAnalytics> notificationAnalyticsProvider;

  private final Provider<PermissionsAccounting> permissionsAccountingProvider;

  private final Provider<PermissionRequestManager> permissionRequestManagerProvider;

  private final Provider<PermissionsUtils> permissionsUtilsProvider;

  private final Provider<ResultsManager> resultsManagerProvider;

  /**
   * Stores each provider unchanged. A null provider is not checked here and would surface as
   * NullPointerException on the first get().
   */
  public AppModule_ProvidesNotificationPermissionManagerImplFactory(AppModule module,
      Provider<Context> contextProvider, Provider<SpeedTestHandler> speedTestHandlerProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<AppVisibilityMonitor> appVisibilityMonitorProvider,
      Provider<NotificationAnalytics> notificationAnalyticsProvider,
      Provider<PermissionsAccounting> permissionsAccountingProvider,
      Provider<PermissionRequestManager> permissionRequestManagerProvider,
      Provider<PermissionsUtils> permissionsUtilsProvider,
      Provider<ResultsManager> resultsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.speedTestHandlerProvider = speedTestHandlerProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.appVisibilityMonitorProvider = appVisibilityMonitorProvider;
    this.notificationAnalyticsProvider = notificationAnalyticsProvider;
    this.permissionsAccountingProvider = permissionsAccountingProvider;
    this.permissionRequestManagerProvider = permissionRequestManagerProvider;
    this.permissionsUtilsProvider = permissionsUtilsProvider;
    this.resultsManagerProvider = resultsManagerProvider;
  }

  @Override
  public NotificationPermissionManagerImpl get() {
    // Java evaluates these arguments left to right, so the providers are resolved from context
    // through the results manager before the module method runs. If any provider throws, the
    // module is never called and no partly built manager is returned.
    return providesNotificationPermissionManagerImpl(module, contextProvider.get(), speedTestHandlerProvider.get(), permissionsCheckerProvider.get(), appVisibilityMonitorProvider.get(), notificationAnalyticsProvider.get(), permissionsAccountingProvider.get(), permissionRequestManagerProvider.get(), permissionsUtilsProvider.get(), resultsManagerProvider.get());
  }

  /**
   * Static builder matching the constructor's parameter order exactly. A component can hold the
   * returned factory and call get() for each injection.
   */
  public static AppModule_ProvidesNotificationPermissionManagerImplFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<SpeedTestHandler> speedTestHandlerProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<AppVisibilityMonitor> appVisibilityMonitorProvider,
      Provider<NotificationAnalytics> notificationAnalyticsProvider,
      Provider<PermissionsAccounting> permissionsAccountingProvider,
      Provider<PermissionRequestManager> permissionRequestManagerProvider,
      Provider<PermissionsUtils> permissionsUtilsProvider,
      Provider<ResultsManager> resultsManagerProvider) {
    return new AppModule_ProvidesNotificationPermissionManagerImplFactory(module, contextProvider, speedTestHandlerProvider, permissionsCheckerProvider, appVisibilityMonitorProvider, notificationAnalyticsProvider, permissionsAccountingProvider, permissionRequestManagerProvider, permissionsUtilsProvider, resultsManagerProvider);
  }

  /**
   * Direct entry for callers that already hold all nine values. It adds only the non-null check,
   * throwing NullPointerException when the module returns null.
   */
  public static NotificationPermissionManagerImpl providesNotificationPermissionManagerImpl(
      AppModule instance, Context context, SpeedTestHandler speedTestHandler,
      PermissionsChecker permissionsChecker, AppVisibilityMonitor appVisibilityMonitor,
      NotificationAnalytics notificationAnalytics, PermissionsAccounting permissionsAccounting,
      PermissionRequestManager permissionRequestManager, PermissionsUtils permissionsUtils,
      ResultsManager resultsManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationPermissionManagerImpl(context, speedTestHandler, permissionsChecker, appVisibilityMonitor, notificationAnalytics, permissionsAccounting, permissionRequestManager, permissionsUtils, resultsManager));
  }
}
