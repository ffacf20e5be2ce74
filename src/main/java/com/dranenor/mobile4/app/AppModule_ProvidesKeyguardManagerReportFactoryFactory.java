/*
 * Builds a KeyguardManagerReportFactory through AppModule.providesKeyguardManagerReportFactory
 * from a KeyguardManager and a DeviceLockedStatusTimestamp, both taken from providers. The factory
 * holds neither dependency itself; both are fetched again on each get. A null from the module
 * stops with a NullPointerException.
 */
package com.dranenor.mobile4.app;

import android.app.KeyguardManager;

import com.dranenor.speedtestengine.DeviceLockedStatusTimestamp;
import com.dranenor.speedtestengine.reporting.models.KeyguardManagerReportFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesKeyguardManagerReportFactoryFactory
    implements Factory<KeyguardManagerReportFactory> {
  private final AppModule module;

  /**
   * Only the provider is stored, so the KeyguardManager is not requested until get runs, and the
   * factory can be constructed before that dependency is resolved.
   */
  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<DeviceLockedStatusTimestamp> deviceLockedStatusTimestampProvider;

  public AppModule_ProvidesKeyguardManagerReportFactoryFactory(
      AppModule module,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<DeviceLockedStatusTimestamp> deviceLockedStatusTimestampProvider) {
    this.module = module;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.deviceLockedStatusTimestampProvider = deviceLockedStatusTimestampProvider;
  }

  /**
   * Resolves the keyguard manager first and the timestamp second, matching the module method's
   * parameter order.
   */
  @Override
  public KeyguardManagerReportFactory get() {
    return providesKeyguardManagerReportFactory(
        module, keyguardManagerProvider.get(), deviceLockedStatusTimestampProvider.get());
  }

  public static AppModule_ProvidesKeyguardManagerReportFactoryFactory create(
      AppModule module,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<DeviceLockedStatusTimestamp> deviceLockedStatusTimestampProvider) {
    return new AppModule_ProvidesKeyguardManagerReportFactoryFactory(
        module, keyguardManagerProvider, deviceLockedStatusTimestampProvider);
  }

  public static KeyguardManagerReportFactory providesKeyguardManagerReportFactory(
      AppModule instance,
      KeyguardManager keyguardManager,
      DeviceLockedStatusTimestamp deviceLockedStatusTimestamp) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesKeyguardManagerReportFactory(
            keyguardManager, deviceLockedStatusTimestamp));
  }
}
