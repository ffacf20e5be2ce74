/*
 * Supplies a DeviceLockedStatusBroadcastReceiver to Dagger by resolving a KeyguardManager and a
 * Context and passing both to the SDKModule method that builds the receiver. Nothing is resolved
 * at construction. Each get() resolves both providers again and rejects a null result from the
 * module.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.app.KeyguardManager;
import android.content.Context;

import com.dranenor.speedtestengine.DeviceLockedStatusBroadcastReceiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesDeviceLockedStatusBroadcastReceiverFactory implements Factory<DeviceLockedStatusBroadcastReceiver> {
  private final SDKModule module;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<Context> contextProvider;

  public SDKModule_ProvidesDeviceLockedStatusBroadcastReceiverFactory(SDKModule module,
      Provider<KeyguardManager> keyguardManagerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceLockedStatusBroadcastReceiver get() {
    // The keyguard manager is resolved before the context, matching the parameter order of the
    // module method; if it throws, the context provider is never called.
    return providesDeviceLockedStatusBroadcastReceiver(module, keyguardManagerProvider.get(), contextProvider.get());
  }

  public static SDKModule_ProvidesDeviceLockedStatusBroadcastReceiverFactory create(SDKModule module,
      Provider<KeyguardManager> keyguardManagerProvider, Provider<Context> contextProvider) {
    return new SDKModule_ProvidesDeviceLockedStatusBroadcastReceiverFactory(module, keyguardManagerProvider, contextProvider);
  }

  public static DeviceLockedStatusBroadcastReceiver providesDeviceLockedStatusBroadcastReceiver(
      SDKModule instance, KeyguardManager keyguardManager, Context context) {
    // A null return from the module becomes a NullPointerException here and does not reach the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceLockedStatusBroadcastReceiver(keyguardManager, context));
  }
}
