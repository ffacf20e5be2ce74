/*
 * Wires SDKModule.providesTelephonyDisplayInfoMonitor into injection. It stores the module plus
 * four providers: context, permissions manager, permissions checker and the combined active cell
 * network monitor. get() resolves all four at call time and passes them, in that order, to the
 * static helper. The helper invokes the module and rejects a null result. Nothing is cached here,
 * so each provider is asked once per get().
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtest.app.telephony.CombinedActiveCellNetworkChangeMonitor;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.app.permissions.PermissionsManager;
import android.content.Context;
import com.dranenor.telephony.TelephonyDisplayInfoMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SDKModule's TelephonyDisplayInfoMonitor from the context, the permission bindings and
 * the combined cell network monitor.
 */
@DaggerGenerated
public final class SDKModule_ProvidesTelephonyDisplayInfoMonitorFactory implements Factory<TelephonyDisplayInfoMonitor> {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  /**
   * The monitor dependency is resolved lazily like the others, so building this factory does not
   * create that monitor.
   */
  private final Provider<CombinedActiveCellNetworkChangeMonitor> combinedActiveCellNetworkChangeMonitorProvider;

  /**
   * Only stores its arguments; no provider is called and no null check is made here.
   */
  public SDKModule_ProvidesTelephonyDisplayInfoMonitorFactory(SDKModule module, Provider<Context> contextProvider, Provider<PermissionsManager> permissionsManagerProvider, Provider<PermissionsChecker> permissionsCheckerProvider, Provider<CombinedActiveCellNetworkChangeMonitor> combinedActiveCellNetworkChangeMonitorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.combinedActiveCellNetworkChangeMonitorProvider = combinedActiveCellNetworkChangeMonitorProvider;
  }

  /**
   * Java evaluates the arguments left to right, so an exception from an earlier provider stops the
   * later providers from being asked.
   */
  @Override
  public TelephonyDisplayInfoMonitor get() {
    // Every get() calls the module method again.
    return providesTelephonyDisplayInfoMonitor(module, contextProvider.get(), permissionsManagerProvider.get(), permissionsCheckerProvider.get(), combinedActiveCellNetworkChangeMonitorProvider.get());
  }

  /**
   * Forwards to the constructor unchanged, adding no checks on its arguments.
   */
  public static SDKModule_ProvidesTelephonyDisplayInfoMonitorFactory create(SDKModule module, Provider<Context> contextProvider, Provider<PermissionsManager> permissionsManagerProvider, Provider<PermissionsChecker> permissionsCheckerProvider, Provider<CombinedActiveCellNetworkChangeMonitor> combinedActiveCellNetworkChangeMonitorProvider) {
    return new SDKModule_ProvidesTelephonyDisplayInfoMonitorFactory(module, contextProvider, permissionsManagerProvider, permissionsCheckerProvider, combinedActiveCellNetworkChangeMonitorProvider);
  }

  /**
   * Takes ready objects instead of providers, and passes them to the module in the same order it
   * receives them.
   */
  public static TelephonyDisplayInfoMonitor providesTelephonyDisplayInfoMonitor(SDKModule instance, Context context, PermissionsManager permissionsManager, PermissionsChecker permissionsChecker, CombinedActiveCellNetworkChangeMonitor combinedActiveCellNetworkChangeMonitor) {
    // A null from the module method throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesTelephonyDisplayInfoMonitor(context, permissionsManager, permissionsChecker, combinedActiveCellNetworkChangeMonitor));
  }
}
