/*
 * Produces a DeviceLockedStatusTimestamp from a DeviceLockedStatusBroadcastReceiver through the
 * SDKModule. The receiver's provider is called first on every get(). Whether the timestamp and
 * other users see the same receiver is decided by that provider, not by this class.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.DeviceLockedStatusBroadcastReceiver;
import com.dranenor.speedtestengine.DeviceLockedStatusTimestamp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesDeviceLockedStatusTimestampFactory implements Factory<DeviceLockedStatusTimestamp> {
  private final SDKModule module;

  private final Provider<DeviceLockedStatusBroadcastReceiver> receiverProvider;

  public SDKModule_ProvidesDeviceLockedStatusTimestampFactory(SDKModule module,
      Provider<DeviceLockedStatusBroadcastReceiver> receiverProvider) {
    this.module = module;
    this.receiverProvider = receiverProvider;
  }

  @Override
  public DeviceLockedStatusTimestamp get() {
    // The receiver is obtained before the module runs, so if building the receiver fails, no
    // timestamp is created.
    return providesDeviceLockedStatusTimestamp(module, receiverProvider.get());
  }

  public static SDKModule_ProvidesDeviceLockedStatusTimestampFactory create(SDKModule module,
      Provider<DeviceLockedStatusBroadcastReceiver> receiverProvider) {
    return new SDKModule_ProvidesDeviceLockedStatusTimestampFactory(module, receiverProvider);
  }

  public static DeviceLockedStatusTimestamp providesDeviceLockedStatusTimestamp(SDKModule instance,
      DeviceLockedStatusBroadcastReceiver receiver) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceLockedStatusTimestamp(receiver));
  }
}
