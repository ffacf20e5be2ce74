/*
 * Builds an ActiveSubscriptionMonitor by pulling a Context, a PermissionsManager and a
 * PermissionsChecker from their providers and handing them to
 * SDKModule.providesActiveSubscriptionMonitor. get() asks every provider again on each call, so
 * whether instances are shared depends on those providers and on the module. The static create and
 * providesActiveSubscriptionMonitor methods let the DI component either build the factory or call
 * the module directly.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.app.permissions.PermissionsManager;
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ActiveSubscriptionMonitor. The module picks the implementation by API level.
 */
@DaggerGenerated
public final class SDKModule_ProvidesActiveSubscriptionMonitorFactory implements Factory<ActiveSubscriptionMonitor> {
  /**
   * The module instance whose method does the actual construction.
   */
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  public SDKModule_ProvidesActiveSubscriptionMonitorFactory(SDKModule module,
      Provider<Context> contextProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public ActiveSubscriptionMonitor get() {
    // Provider arguments follow the module method's parameter order: context, then permissions
    // manager, then permissions checker.
    return providesActiveSubscriptionMonitor(module, contextProvider.get(), permissionsManagerProvider.get(), permissionsCheckerProvider.get());
  }

  public static SDKModule_ProvidesActiveSubscriptionMonitorFactory create(SDKModule module,
      Provider<Context> contextProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    return new SDKModule_ProvidesActiveSubscriptionMonitorFactory(module, contextProvider, permissionsManagerProvider, permissionsCheckerProvider);
  }

  public static ActiveSubscriptionMonitor providesActiveSubscriptionMonitor(SDKModule instance,
      Context context,
      PermissionsManager permissionsManager,
      PermissionsChecker permissionsChecker) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesActiveSubscriptionMonitor(context, permissionsManager, permissionsChecker));
  }
}
