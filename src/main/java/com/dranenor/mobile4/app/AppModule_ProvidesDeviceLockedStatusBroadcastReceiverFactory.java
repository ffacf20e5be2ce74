/*
 * Supplies DeviceLockedStatusBroadcastReceiver from the Android KeyguardManager. On each get() it
 * fetches the KeyguardManager from its provider and passes it to
 * AppModule.providesDeviceLockedStatusBroadcastReceiver. Nothing is cached here, so repeated get()
 * calls return whatever the module yields each time.
 */
package com.dranenor.mobile4.app;

import android.app.KeyguardManager;

import com.dranenor.speedtestengine.DeviceLockedStatusBroadcastReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDeviceLockedStatusBroadcastReceiverFactory implements
    Factory<DeviceLockedStatusBroadcastReceiver> {
  private final AppModule module;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  /**
   * Only stores the KeyguardManager provider; the system service is not requested until the
   * receiver itself is asked for.
   */
  public AppModule_ProvidesDeviceLockedStatusBroadcastReceiverFactory(
      AppModule module, Provider<KeyguardManager> keyguardManagerProvider) {
    this.module = module;
    this.keyguardManagerProvider = keyguardManagerProvider;
  }

  @Override
  public DeviceLockedStatusBroadcastReceiver get() {
    return providesDeviceLockedStatusBroadcastReceiver(module, keyguardManagerProvider.get());
  }

  public static AppModule_ProvidesDeviceLockedStatusBroadcastReceiverFactory create(
      AppModule module, Provider<KeyguardManager> keyguardManagerProvider) {
    return new AppModule_ProvidesDeviceLockedStatusBroadcastReceiverFactory(module, keyguardManagerProvider);
  }

  public static DeviceLockedStatusBroadcastReceiver providesDeviceLockedStatusBroadcastReceiver(
      AppModule instance, KeyguardManager keyguardManager) {
    // A null receiver from the module throws NullPointerException here, so code depending on this
    // binding never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceLockedStatusBroadcastReceiver(keyguardManager));
  }
}
