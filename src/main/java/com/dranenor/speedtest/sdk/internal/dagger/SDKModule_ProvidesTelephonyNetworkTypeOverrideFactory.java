/*
 * Supplies a TelephonyNetworkTypeOverride built by SDKModule from a Context, an
 * OverrideDispatcher5G and a ServiceStateMonitor. get() resolves those three providers at call
 * time and passes them through the static helper, which rejects null. No result is cached, so
 * repeated get() calls go back to the module.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtest.app.net.override.OverrideDispatcher5G;
import com.dranenor.speedtest.app.net.override.TelephonyNetworkTypeOverride;
import com.dranenor.telephony.ServiceStateMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesTelephonyNetworkTypeOverrideFactory implements Factory<TelephonyNetworkTypeOverride> {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OverrideDispatcher5G> overrideDispatcher5GProvider;

  private final Provider<ServiceStateMonitor> serviceStateMonitorProvider;

  public SDKModule_ProvidesTelephonyNetworkTypeOverrideFactory(SDKModule module,
      Provider<Context> contextProvider,
      Provider<OverrideDispatcher5G> overrideDispatcher5GProvider,
      Provider<ServiceStateMonitor> serviceStateMonitorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.overrideDispatcher5GProvider = overrideDispatcher5GProvider;
    this.serviceStateMonitorProvider = serviceStateMonitorProvider;
  }

  @Override
  public TelephonyNetworkTypeOverride get() {
    // Arguments are evaluated left to right, so the Context provider runs first and the
    // ServiceStateMonitor provider last.
    return providesTelephonyNetworkTypeOverride(module, contextProvider.get(), overrideDispatcher5GProvider.get(), serviceStateMonitorProvider.get());
  }

  public static SDKModule_ProvidesTelephonyNetworkTypeOverrideFactory create(SDKModule module,
      Provider<Context> contextProvider,
      Provider<OverrideDispatcher5G> overrideDispatcher5GProvider,
      Provider<ServiceStateMonitor> serviceStateMonitorProvider) {
    return new SDKModule_ProvidesTelephonyNetworkTypeOverrideFactory(module, contextProvider, overrideDispatcher5GProvider, serviceStateMonitorProvider);
  }

  /**
   * Lets a caller with ready dependencies get the same checked result as get() without going
   * through providers.
   */
  public static TelephonyNetworkTypeOverride providesTelephonyNetworkTypeOverride(SDKModule instance,
      Context context, OverrideDispatcher5G overrideDispatcher5G,
      ServiceStateMonitor serviceStateMonitor) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesTelephonyNetworkTypeOverride(context, overrideDispatcher5G, serviceStateMonitor));
  }
}
