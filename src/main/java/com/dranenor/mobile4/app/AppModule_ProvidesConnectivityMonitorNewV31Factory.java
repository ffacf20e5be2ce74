/*
 * Supplies a ConnectivityMonitor through AppModule.providesConnectivityMonitorNewV31, using a
 * Context and the service-state and display-info monitors. Unlike the ConnectivityMonitor factory
 * above, it passes no 5G override dispatcher and no network-type override, so the module builds
 * this monitor from these three inputs alone. The providers are stored by create() and resolved
 * only when get() runs.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.net.ConnectivityMonitor;
import com.dranenor.telephony.ServiceStateMonitor;
import com.dranenor.telephony.TelephonyDisplayInfoMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesConnectivityMonitorNewV31Factory implements Factory<ConnectivityMonitor> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ServiceStateMonitor> serviceStateMonitorProvider;

  private final Provider<TelephonyDisplayInfoMonitor> telephonyDisplayInfoMonitorProvider;

  public AppModule_ProvidesConnectivityMonitorNewV31Factory(AppModule module,
      Provider<Context> contextProvider,
      Provider<ServiceStateMonitor> serviceStateMonitorProvider,
      Provider<TelephonyDisplayInfoMonitor> telephonyDisplayInfoMonitorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serviceStateMonitorProvider = serviceStateMonitorProvider;
    this.telephonyDisplayInfoMonitorProvider = telephonyDisplayInfoMonitorProvider;
  }

  @Override
  public ConnectivityMonitor get() {
    // The three providers are resolved left to right on every call, with no caching. An exception
    // from any of them skips the ones after it.
    return providesConnectivityMonitorNewV31(module, contextProvider.get(), serviceStateMonitorProvider.get(), telephonyDisplayInfoMonitorProvider.get());
  }

  public static AppModule_ProvidesConnectivityMonitorNewV31Factory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<ServiceStateMonitor> serviceStateMonitorProvider,
      Provider<TelephonyDisplayInfoMonitor> telephonyDisplayInfoMonitorProvider) {
    return new AppModule_ProvidesConnectivityMonitorNewV31Factory(module, contextProvider, serviceStateMonitorProvider, telephonyDisplayInfoMonitorProvider);
  }

  public static ConnectivityMonitor providesConnectivityMonitorNewV31(AppModule instance,
      Context context, ServiceStateMonitor serviceStateMonitor,
      TelephonyDisplayInfoMonitor telephonyDisplayInfoMonitor) {
    // Throws a NullPointerException if the module method returns null, so this binding never
    // yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectivityMonitorNewV31(context, serviceStateMonitor, telephonyDisplayInfoMonitor));
  }
}
