/*
 * Builds a CombinedActiveCellNetworkChangeMonitor from three inputs: an ActiveSubscriptionMonitor,
 * a PermissionsChecker and a PermissionsManager. get() resolves all three from their providers and
 * passes them to AppModule's method through the static helper, which throws a NullPointerException
 * if the module returns null. The providers are only stored at construction, so nothing in the
 * graph is touched until the first get().
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.app.permissions.PermissionsManager;
import com.dranenor.speedtest.app.telephony.ActiveSubscriptionMonitor;
import com.dranenor.speedtest.app.telephony.CombinedActiveCellNetworkChangeMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesCombinedActiveCellNetworkChangeMonitorFactory implements Factory<CombinedActiveCellNetworkChangeMonitor> {
  private final AppModule module;

  private final Provider<ActiveSubscriptionMonitor> activeSubscriptionMonitorProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  /**
   * This only stores the three providers. A null module is not caught here and shows up as a
   * NullPointerException when get() later calls the module method.
   */
  public AppModule_ProvidesCombinedActiveCellNetworkChangeMonitorFactory(final AppModule module,
      final Provider<ActiveSubscriptionMonitor> activeSubscriptionMonitorProvider,
      final Provider<PermissionsChecker> permissionsCheckerProvider,
      final Provider<PermissionsManager> permissionsManagerProvider) {
    this.module = module;
    this.activeSubscriptionMonitorProvider = activeSubscriptionMonitorProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  @Override
  public CombinedActiveCellNetworkChangeMonitor get() {
    // Java evaluates the arguments left to right, so the subscription monitor is resolved first,
    // then the checker, then the manager. If one provider throws, the later ones are not queried
    // and the module method does not run.
    return providesCombinedActiveCellNetworkChangeMonitor(module, activeSubscriptionMonitorProvider.get(), permissionsCheckerProvider.get(), permissionsManagerProvider.get());
  }

  public static AppModule_ProvidesCombinedActiveCellNetworkChangeMonitorFactory create(
      AppModule module,
      Provider<ActiveSubscriptionMonitor> activeSubscriptionMonitorProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new AppModule_ProvidesCombinedActiveCellNetworkChangeMonitorFactory(module, activeSubscriptionMonitorProvider, permissionsCheckerProvider, permissionsManagerProvider);
  }

  /**
   * The static form lets a caller pass instances it has already resolved. The argument order is
   * subscription monitor, checker, manager, and it must match the module method's parameters.
   */
  public static CombinedActiveCellNetworkChangeMonitor providesCombinedActiveCellNetworkChangeMonitor(
      AppModule instance, ActiveSubscriptionMonitor monitor, PermissionsChecker permissionsChecker,
      PermissionsManager permissionsManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesCombinedActiveCellNetworkChangeMonitor(monitor, permissionsChecker, permissionsManager));
  }
}
