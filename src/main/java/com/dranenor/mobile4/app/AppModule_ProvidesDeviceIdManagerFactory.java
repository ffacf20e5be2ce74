/*
 * Exposes the module's DeviceIdManager as a binding that needs only the module. get() defers to
 * the static method, which calls providesDeviceIdManager and throws NullPointerException on a null
 * result. Each call repeats the module call, so any sharing of one manager comes from the module
 * or the scope.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.DeviceIdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesDeviceIdManagerFactory implements
    Factory<DeviceIdManager> {
  private final AppModule module;

  public AppModule_ProvidesDeviceIdManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DeviceIdManager get() {
    return providesDeviceIdManager(module);
  }

  public static AppModule_ProvidesDeviceIdManagerFactory create(
      AppModule module) {
    return new AppModule_ProvidesDeviceIdManagerFactory(module);
  }

  public static DeviceIdManager providesDeviceIdManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceIdManager());
  }
}
