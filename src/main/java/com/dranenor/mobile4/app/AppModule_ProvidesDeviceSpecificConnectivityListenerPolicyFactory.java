/*
 * Exposes the module's DeviceSpecificConnectivityListenerPolicy as a binding that depends on
 * nothing but the module. get() delegates to the static method, which calls
 * providesDeviceSpecificConnectivityListenerPolicy with no arguments and throws
 * NullPointerException if the module returns null. Nothing is cached, so each get() repeats that
 * call.
 */
package com.dranenor.mobile4.app;

import com.dranenor.manufacturers.DeviceSpecificConnectivityListenerPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesDeviceSpecificConnectivityListenerPolicyFactory implements
    Factory<DeviceSpecificConnectivityListenerPolicy> {
  private final AppModule module;

  public AppModule_ProvidesDeviceSpecificConnectivityListenerPolicyFactory(
      AppModule module) {
    this.module = module;
  }

  @Override
  public DeviceSpecificConnectivityListenerPolicy get() {
    return providesDeviceSpecificConnectivityListenerPolicy(module);
  }

  public static AppModule_ProvidesDeviceSpecificConnectivityListenerPolicyFactory create(
      AppModule module) {
    return new AppModule_ProvidesDeviceSpecificConnectivityListenerPolicyFactory(module);
  }

  public static DeviceSpecificConnectivityListenerPolicy providesDeviceSpecificConnectivityListenerPolicy(
      AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceSpecificConnectivityListenerPolicy());
  }
}
