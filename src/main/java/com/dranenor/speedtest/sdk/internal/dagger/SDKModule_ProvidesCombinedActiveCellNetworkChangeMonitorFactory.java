/*
 * Builds a CombinedActiveCellNetworkChangeMonitor by drawing an ActiveSubscriptionMonitor, a
 * PermissionsChecker and a PermissionsManager from their providers and passing them to
 * SDKModule.providesCombinedActiveCellNetworkChangeMonitor. The providers are resolved only inside
 * get() and never in the constructor, so building the factory asks nothing of them, and every
 * get() asks each provider afresh. create is the static entry used to wire the factory, while the
 * static provides method lets callers skip the factory entirely.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.app.permissions.PermissionsManager;
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionMonitor;
import com.dranenor.speedtest.app.telephony.CombinedActiveCellNetworkChangeMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for CombinedActiveCellNetworkChangeMonitor over the subscription monitor and the
 * permission bindings.
 */
@DaggerGenerated
public final class SDKModule_ProvidesCombinedActiveCellNetworkChangeMonitorFactory implements Factory<CombinedActiveCellNetworkChangeMonitor> {
  /**
   * Module instance on which the provides method is invoked.
   */
  private final SDKModule module;

  private final Provider<ActiveSubscriptionMonitor> activeSubscriptionMonitorProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  public SDKModule_ProvidesCombinedActiveCellNetworkChangeMonitorFactory(SDKModule module,
      Provider<ActiveSubscriptionMonitor> activeSubscriptionMonitorProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.module = module;
    this.activeSubscriptionMonitorProvider = activeSubscriptionMonitorProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  @Override
  public CombinedActiveCellNetworkChangeMonitor get() {
    // Here the checker comes before the manager, the reverse of the subscription monitor factory,
    // because the order mirrors this module method's parameters.
    return providesCombinedActiveCellNetworkChangeMonitor(module, activeSubscriptionMonitorProvider.get(), permissionsCheckerProvider.get(), permissionsManagerProvider.get());
  }

  public static SDKModule_ProvidesCombinedActiveCellNetworkChangeMonitorFactory create(SDKModule module,
      Provider<ActiveSubscriptionMonitor> activeSubscriptionMonitorProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new SDKModule_ProvidesCombinedActiveCellNetworkChangeMonitorFactory(module, activeSubscriptionMonitorProvider, permissionsCheckerProvider, permissionsManagerProvider);
  }

  public static CombinedActiveCellNetworkChangeMonitor providesCombinedActiveCellNetworkChangeMonitor(SDKModule instance,
      ActiveSubscriptionMonitor activeSubscriptionMonitor,
      PermissionsChecker permissionsChecker,
      PermissionsManager permissionsManager) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException rather
    // than returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesCombinedActiveCellNetworkChangeMonitor(activeSubscriptionMonitor, permissionsChecker, permissionsManager));
  }
}
