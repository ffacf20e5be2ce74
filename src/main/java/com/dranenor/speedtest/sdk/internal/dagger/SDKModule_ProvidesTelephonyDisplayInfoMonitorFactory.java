package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.telephony.TelephonyDisplayInfoMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SDKModule's TelephonyDisplayInfoMonitor; no other dependencies are needed.
 */
@DaggerGenerated
public final class SDKModule_ProvidesTelephonyDisplayInfoMonitorFactory implements Factory<TelephonyDisplayInfoMonitor> {
  private final SDKModule module;

  public SDKModule_ProvidesTelephonyDisplayInfoMonitorFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public TelephonyDisplayInfoMonitor get() {
    // Every get() calls the module method again; this class holds only the module.
    return providesTelephonyDisplayInfoMonitor(module);
  }

  public static SDKModule_ProvidesTelephonyDisplayInfoMonitorFactory create(SDKModule module) {
    return new SDKModule_ProvidesTelephonyDisplayInfoMonitorFactory(module);
  }

  public static TelephonyDisplayInfoMonitor providesTelephonyDisplayInfoMonitor(SDKModule instance) {
    // A null monitor from the module causes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.providesTelephonyDisplayInfoMonitor());
  }
}
