/*
 * Supplies the DeviceIdManager from SDKModule with no other dependencies; get() delegates to the
 * static helper on the stored module each time.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.DeviceIdManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SDKModule_ProvidesDeviceIdManagerFactory implements Factory<DeviceIdManager> {
  private final SDKModule module;

  public SDKModule_ProvidesDeviceIdManagerFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public DeviceIdManager get() {
    return providesDeviceIdManager(module);
  }

  public static SDKModule_ProvidesDeviceIdManagerFactory create(SDKModule module) {
    return new SDKModule_ProvidesDeviceIdManagerFactory(module);
  }

  public static DeviceIdManager providesDeviceIdManager(SDKModule instance) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, and no
    // instance is kept, so repeated get() calls repeat the module call.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceIdManager());
  }
}
