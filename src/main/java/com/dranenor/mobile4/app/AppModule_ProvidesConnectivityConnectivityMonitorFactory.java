/*
 * Builds a ConnectivityMonitor from five inputs: the Context, the 5G override dispatcher, the
 * service-state and display-info monitors, and a network-type override. create() stores one
 * Provider for each input. get() resolves them all and hands the values to the static method,
 * which delegates to AppModule and checks that the result is not null. Callers that already hold
 * the instances can call the static method directly and skip the providers.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.net.ConnectivityMonitor;
import com.dranenor.speedtest.app.net.override.OverrideDispatcher5G;
import com.dranenor.speedtest.app.net.override.TelephonyNetworkTypeOverride;
import com.dranenor.telephony.ServiceStateMonitor;
import com.dranenor.telephony.TelephonyDisplayInfoMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesConnectivityConnectivityMonitorFactory implements Factory<ConnectivityMonitor> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OverrideDispatcher5G> overrideDispatcher5GProvider;

  private final Provider<ServiceStateMonitor> serviceStateMonitorProvider;

  private final Provider<TelephonyDisplayInfoMonitor> telephonyDisplayInfoMonitorProvider;

  private final Provider<TelephonyNetworkTypeOverride> telephonyNetworkTypeOverrideProvider;

  public AppModule_ProvidesConnectivityConnectivityMonitorFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<OverrideDispatcher5G> overrideDispatcher5GProvider,
      Provider<ServiceStateMonitor> serviceStateMonitorProvider,
      Provider<TelephonyDisplayInfoMonitor> telephonyDisplayInfoMonitorProvider,
      Provider<TelephonyNetworkTypeOverride> telephonyNetworkTypeOverrideProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.overrideDispatcher5GProvider = overrideDispatcher5GProvider;
    this.serviceStateMonitorProvider = serviceStateMonitorProvider;
    this.telephonyDisplayInfoMonitorProvider = telephonyDisplayInfoMonitorProvider;
    this.telephonyNetworkTypeOverrideProvider = telephonyNetworkTypeOverrideProvider;
  }

  @Override
  public ConnectivityMonitor get() {
    // Java evaluates arguments left to right, so the providers are resolved in
    // constructor-parameter order; if one throws, the later ones are never asked. No result is
    // kept, so each call builds a monitor through the module again.
    return providesConnectivityConnectivityMonitor(module, contextProvider.get(), overrideDispatcher5GProvider.get(), serviceStateMonitorProvider.get(), telephonyDisplayInfoMonitorProvider.get(), telephonyNetworkTypeOverrideProvider.get());
  }

  public static AppModule_ProvidesConnectivityConnectivityMonitorFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<OverrideDispatcher5G> overrideDispatcher5GProvider,
      Provider<ServiceStateMonitor> serviceStateMonitorProvider,
      Provider<TelephonyDisplayInfoMonitor> telephonyDisplayInfoMonitorProvider,
      Provider<TelephonyNetworkTypeOverride> telephonyNetworkTypeOverrideProvider) {
    return new AppModule_ProvidesConnectivityConnectivityMonitorFactory(module, contextProvider, overrideDispatcher5GProvider, serviceStateMonitorProvider, telephonyDisplayInfoMonitorProvider, telephonyNetworkTypeOverrideProvider);
  }

  public static ConnectivityMonitor providesConnectivityConnectivityMonitor(AppModule instance,
      Context context, OverrideDispatcher5G overrideDispatcher5G,
      ServiceStateMonitor serviceStateMonitor,
      TelephonyDisplayInfoMonitor telephonyDisplayInfoMonitor,
      TelephonyNetworkTypeOverride mTestingOverride) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get() never receive null. The last argument is passed on under its parameter name
    // mTestingOverride.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectivityConnectivityMonitor(context, overrideDispatcher5G, serviceStateMonitor, telephonyDisplayInfoMonitor, mTestingOverride));
  }
}
