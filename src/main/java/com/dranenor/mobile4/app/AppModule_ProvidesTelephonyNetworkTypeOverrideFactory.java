/*
 * Produces a TelephonyNetworkTypeOverride by combining a Context, an OverrideDispatcher5G, a
 * ServiceStateMonitor and a TelephonyDisplayInfoMonitor. The last one has the type that
 * AppModule_ProvidesTelephonyDisplayInfoMonitorFactory supplies, so this factory can depend on
 * that one's output. get() resolves all four providers in order and forwards them to
 * AppModule.providesTelephonyNetworkTypeOverride. Preconditions.checkNotNullFromProvides then
 * turns a null module result into a NullPointerException. No instance is retained by this class.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.net.override.OverrideDispatcher5G;
import com.dranenor.speedtest.app.net.override.TelephonyNetworkTypeOverride;
import com.dranenor.telephony.ServiceStateMonitor;
import com.dranenor.telephony.TelephonyDisplayInfoMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesTelephonyNetworkTypeOverrideFactory implements Factory<TelephonyNetworkTypeOverride> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Dispatcher passed unchanged to the module together with the two monitors.
   */
  private final Provider<OverrideDispatcher5G> overrideDispatcher5GProvider;

  private final Provider<ServiceStateMonitor> serviceStateMonitorProvider;

  /**
   * Resolved only when get() runs, so building this factory does not yet build a display info
   * monitor.
   */
  private final Provider<TelephonyDisplayInfoMonitor> telephonyDisplayInfoMonitorProvider;

  public AppModule_ProvidesTelephonyNetworkTypeOverrideFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<OverrideDispatcher5G> overrideDispatcher5GProvider,
      Provider<ServiceStateMonitor> serviceStateMonitorProvider,
      Provider<TelephonyDisplayInfoMonitor> telephonyDisplayInfoMonitorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.overrideDispatcher5GProvider = overrideDispatcher5GProvider;
    this.serviceStateMonitorProvider = serviceStateMonitorProvider;
    this.telephonyDisplayInfoMonitorProvider = telephonyDisplayInfoMonitorProvider;
  }

  @Override
  public TelephonyNetworkTypeOverride get() {
    // The display info monitor is resolved last, after the service state monitor, matching the
    // module method's parameter order.
    return providesTelephonyNetworkTypeOverride(module, contextProvider.get(), overrideDispatcher5GProvider.get(), serviceStateMonitorProvider.get(), telephonyDisplayInfoMonitorProvider.get());
  }

  public static AppModule_ProvidesTelephonyNetworkTypeOverrideFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<OverrideDispatcher5G> overrideDispatcher5GProvider,
      Provider<ServiceStateMonitor> serviceStateMonitorProvider,
      Provider<TelephonyDisplayInfoMonitor> telephonyDisplayInfoMonitorProvider) {
    // Static creator that mirrors the constructor argument for argument.
    return new AppModule_ProvidesTelephonyNetworkTypeOverrideFactory(module, contextProvider, overrideDispatcher5GProvider, serviceStateMonitorProvider, telephonyDisplayInfoMonitorProvider);
  }

  /**
   * Callable directly with ready objects; it adds nothing beyond delegating to the module and
   * rejecting null.
   */
  public static TelephonyNetworkTypeOverride providesTelephonyNetworkTypeOverride(AppModule instance,
      Context context, OverrideDispatcher5G overrideDispatcher5G,
      ServiceStateMonitor serviceStateMonitor,
      TelephonyDisplayInfoMonitor telephonyDisplayInfoMonitor) {
    return Preconditions.checkNotNullFromProvides(instance.providesTelephonyNetworkTypeOverride(context, overrideDispatcher5G, serviceStateMonitor, telephonyDisplayInfoMonitor));
  }
}
