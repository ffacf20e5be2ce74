/*
 * Gives Dagger a DeviceSpecificConnectivityListenerPolicy that the SDKModule builds from an
 * AppVisibilityMonitor. The single provider is resolved on each get(), and the module's result is
 * null-checked before it is returned, so a failure in either step stops the policy from being
 * produced.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.manufacturers.DeviceSpecificConnectivityListenerPolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesDeviceSpecificConnectivityListenerPolicyFactory implements Factory<DeviceSpecificConnectivityListenerPolicy> {
  private final SDKModule module;

  /**
   * The only dependency; it is resolved inside get(), so building this factory does not build an
   * AppVisibilityMonitor.
   */
  private final Provider<AppVisibilityMonitor> appVisibilityMonitorProvider;

  public SDKModule_ProvidesDeviceSpecificConnectivityListenerPolicyFactory(SDKModule module,
      Provider<AppVisibilityMonitor> appVisibilityMonitorProvider) {
    this.module = module;
    this.appVisibilityMonitorProvider = appVisibilityMonitorProvider;
  }

  @Override
  public DeviceSpecificConnectivityListenerPolicy get() {
    return providesDeviceSpecificConnectivityListenerPolicy(module, appVisibilityMonitorProvider.get());
  }

  public static SDKModule_ProvidesDeviceSpecificConnectivityListenerPolicyFactory create(
      SDKModule module, Provider<AppVisibilityMonitor> appVisibilityMonitorProvider) {
    return new SDKModule_ProvidesDeviceSpecificConnectivityListenerPolicyFactory(module, appVisibilityMonitorProvider);
  }

  public static DeviceSpecificConnectivityListenerPolicy providesDeviceSpecificConnectivityListenerPolicy(
      SDKModule instance, AppVisibilityMonitor appVisibilityMonitor) {
    // A null from the module method becomes a NullPointerException instead of a null policy being
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceSpecificConnectivityListenerPolicy(appVisibilityMonitor));
  }
}
