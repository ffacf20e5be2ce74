/*
 * Builds a KeyguardManagerReportFactory through the module from a KeyguardManager and a
 * DeviceLockedStatusTimestamp. Both are reached through providers that are asked only inside
 * get(). The resolved pair goes to the static helper, which calls the module and rejects a null
 * result.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.app.KeyguardManager;

import com.dranenor.speedtestengine.DeviceLockedStatusTimestamp;
import com.dranenor.speedtestengine.reporting.models.KeyguardManagerReportFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesKeyguardManagerReportFactoryFactory implements Factory<KeyguardManagerReportFactory> {
  private final SDKModule module;

  /**
   * The factory never holds a KeyguardManager itself, only this means of obtaining one on each
   * get().
   */
  private final Provider<KeyguardManager> managerProvider;

  /**
   * Resolved after the manager on each call, following the argument order of get().
   */
  private final Provider<DeviceLockedStatusTimestamp> statusTimestampProvider;

  public SDKModule_ProvidesKeyguardManagerReportFactoryFactory(SDKModule module,
      Provider<KeyguardManager> managerProvider,
      Provider<DeviceLockedStatusTimestamp> statusTimestampProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.statusTimestampProvider = statusTimestampProvider;
  }

  @Override
  public KeyguardManagerReportFactory get() {
    // Both dependencies are resolved fresh for every call, and the module method runs every time.
    return providesKeyguardManagerReportFactory(module, managerProvider.get(), statusTimestampProvider.get());
  }

  public static SDKModule_ProvidesKeyguardManagerReportFactoryFactory create(SDKModule module,
      Provider<KeyguardManager> managerProvider,
      Provider<DeviceLockedStatusTimestamp> statusTimestampProvider) {
    return new SDKModule_ProvidesKeyguardManagerReportFactoryFactory(module, managerProvider, statusTimestampProvider);
  }

  public static KeyguardManagerReportFactory providesKeyguardManagerReportFactory(
      SDKModule instance, KeyguardManager manager, DeviceLockedStatusTimestamp statusTimestamp) {
    // Passes manager and timestamp through unchanged; a null return raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesKeyguardManagerReportFactory(manager, statusTimestamp));
  }
}
