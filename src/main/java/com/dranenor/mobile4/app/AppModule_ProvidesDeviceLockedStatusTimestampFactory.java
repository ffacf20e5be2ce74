/*
 * Derives a DeviceLockedStatusTimestamp from a DeviceLockedStatusBroadcastReceiver. get() takes
 * the receiver from its provider, hands it to AppModule.providesDeviceLockedStatusTimestamp and
 * rejects a null result with NullPointerException. Because the receiver is resolved before the
 * module call, any cost or failure in producing it shows up when the timestamp is requested.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.DeviceLockedStatusBroadcastReceiver;
import com.dranenor.speedtestengine.DeviceLockedStatusTimestamp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDeviceLockedStatusTimestampFactory implements
    Factory<DeviceLockedStatusTimestamp> {
  private final AppModule module;

  /**
   * Resolved only at get(), so the timestamp gets whichever receiver instance the provider yields
   * at that moment.
   */
  private final Provider<DeviceLockedStatusBroadcastReceiver> receiverProvider;

  public AppModule_ProvidesDeviceLockedStatusTimestampFactory(AppModule module,
      Provider<DeviceLockedStatusBroadcastReceiver> receiverProvider) {
    this.module = module;
    this.receiverProvider = receiverProvider;
  }

  @Override
  public DeviceLockedStatusTimestamp get() {
    return providesDeviceLockedStatusTimestamp(module, receiverProvider.get());
  }

  public static AppModule_ProvidesDeviceLockedStatusTimestampFactory create(
      AppModule module,
      Provider<DeviceLockedStatusBroadcastReceiver> receiverProvider) {
    return new AppModule_ProvidesDeviceLockedStatusTimestampFactory(module, receiverProvider);
  }

  public static DeviceLockedStatusTimestamp providesDeviceLockedStatusTimestamp(
      AppModule instance, DeviceLockedStatusBroadcastReceiver receiver) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceLockedStatusTimestamp(receiver));
  }
}
