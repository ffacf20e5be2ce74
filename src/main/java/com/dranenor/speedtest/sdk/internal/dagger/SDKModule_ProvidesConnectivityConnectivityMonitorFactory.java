/*
 * Produces the ConnectivityMonitor by gathering six dependencies and passing them to
 * SDKModule.providesConnectivityConnectivityMonitor: a Context, an OverrideDispatcher5G,
 * ActiveVpnData, a ServiceStateMonitor, a TelephonyNetworkTypeOverride and a
 * TelephonyDisplayInfoMonitor. Each dependency sits behind its own Provider, so none is resolved
 * until get() runs. This class keeps no result, so all six are resolved afresh on every call. The
 * static helper carries the null check, so get() and direct callers share it.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtest.app.net.ConnectivityMonitor;
import com.dranenor.speedtest.app.net.override.OverrideDispatcher5G;
import com.dranenor.speedtest.app.net.override.TelephonyNetworkTypeOverride;
import com.dranenor.speedtestengine.ActiveVpnData;
import com.dranenor.telephony.ServiceStateMonitor;
import com.dranenor.telephony.TelephonyDisplayInfoMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SDKModule_ProvidesConnectivityConnectivityMonitorFactory implements Factory<ConnectivityMonitor> {
  // Module instance whose method does the actual construction; held for the factory's lifetime and
  // used on every get().
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OverrideDispatcher5G> overrideDispatcher5GProvider;

  private final Provider<ActiveVpnData> activeVpnDataProvider;

  private final Provider<ServiceStateMonitor> serviceStateMonitorProvider;

  private final Provider<TelephonyNetworkTypeOverride> telephonyNetworkTypeOverrideProvider;

  private final Provider<TelephonyDisplayInfoMonitor> telephonyDisplayInfoMonitorProvider;

  // Stores the providers without calling them, so building this factory triggers no work in any
  // dependency.
  public SDKModule_ProvidesConnectivityConnectivityMonitorFactory(SDKModule module,
      Provider<Context> contextProvider,
      Provider<OverrideDispatcher5G> overrideDispatcher5GProvider,
      Provider<ActiveVpnData> activeVpnDataProvider,
      Provider<ServiceStateMonitor> serviceStateMonitorProvider,
      Provider<TelephonyNetworkTypeOverride> telephonyNetworkTypeOverrideProvider,
      Provider<TelephonyDisplayInfoMonitor> telephonyDisplayInfoMonitorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.overrideDispatcher5GProvider = overrideDispatcher5GProvider;
    this.activeVpnDataProvider = activeVpnDataProvider;
    this.serviceStateMonitorProvider = serviceStateMonitorProvider;
    this.telephonyNetworkTypeOverrideProvider = telephonyNetworkTypeOverrideProvider;
    this.telephonyDisplayInfoMonitorProvider = telephonyDisplayInfoMonitorProvider;
  }

  @Override
  public ConnectivityMonitor get() {
    // Resolves the six providers left to right in the order the module method declares them; if
    // any provider throws, the module is never called. For example, a failing
    // serviceStateMonitorProvider stops resolution after the first three have already been
    // fetched.
    return providesConnectivityConnectivityMonitor(module, contextProvider.get(), overrideDispatcher5GProvider.get(), activeVpnDataProvider.get(), serviceStateMonitorProvider.get(), telephonyNetworkTypeOverrideProvider.get(), telephonyDisplayInfoMonitorProvider.get());
  }

  public static SDKModule_ProvidesConnectivityConnectivityMonitorFactory create(SDKModule module,
      Provider<Context> contextProvider,
      Provider<OverrideDispatcher5G> overrideDispatcher5GProvider,
      Provider<ActiveVpnData> activeVpnDataProvider,
      Provider<ServiceStateMonitor> serviceStateMonitorProvider,
      Provider<TelephonyNetworkTypeOverride> telephonyNetworkTypeOverrideProvider,
      Provider<TelephonyDisplayInfoMonitor> telephonyDisplayInfoMonitorProvider) {
    // Same as the constructor; offered as a static entry point so wiring code can build the
    // factory without calling new.
    return new SDKModule_ProvidesConnectivityConnectivityMonitorFactory(module, contextProvider, overrideDispatcher5GProvider, activeVpnDataProvider, serviceStateMonitorProvider, telephonyNetworkTypeOverrideProvider, telephonyDisplayInfoMonitorProvider);
  }

  public static ConnectivityMonitor providesConnectivityConnectivityMonitor(SDKModule instance,
      Context context, OverrideDispatcher5G overrideDispatcher5G, ActiveVpnData activeVpnData,
      ServiceStateMonitor serviceStateMonitor,
      TelephonyNetworkTypeOverride telephonyNetworkTypeOverride,
      TelephonyDisplayInfoMonitor telephonyDisplayInfoMonitor) {
    // Null from the module method is turned into a NullPointerException here, so a
    // ConnectivityMonitor handed out by this class is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectivityConnectivityMonitor(context, overrideDispatcher5G, activeVpnData, serviceStateMonitor, telephonyNetworkTypeOverride, telephonyDisplayInfoMonitor));
  }
}
