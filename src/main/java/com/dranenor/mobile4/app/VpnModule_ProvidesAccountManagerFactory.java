/*
 * Builds the AccountManager for Dagger from the module and five dependency providers. Each get
 * asks every provider for a value, in constructor-parameter order, then hands them to the static
 * providesAccountManager. That method calls the module and rejects a null result via
 * checkNotNullFromProvides. The providers are held rather than their values, so each get sees
 * whatever its providers return at that moment.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.fcm.FcmTokenManager;
import com.dranenor.speedtest.vpn.AccountManager;
import com.dranenor.speedtest.vpn.StUserAccessStore;
import com.dranenor.speedtest.vpn.VpnApiProvider;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.reporting.models.DeviceReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnModule_ProvidesAccountManagerFactory implements Factory<AccountManager> {
  private final VpnModule module;

  /**
   * Providers are resolved only inside get, so constructing this factory does not yet create any
   * of the account manager's dependencies.
   */
  private final Provider<StUserAccessStore> stUserAccessStoreProvider;

  private final Provider<VpnApiProvider> vpnApiProviderProvider;

  private final Provider<DeviceReport.Factory> deviceReportFactoryProvider;

  private final Provider<CurrentLocationManager.BackgroundLocationRefresher> backgroundLocationRefresherProvider;

  private final Provider<FcmTokenManager> fcmTokenManagerProvider;

  public VpnModule_ProvidesAccountManagerFactory(VpnModule module, Provider<StUserAccessStore> stUserAccessStoreProvider, Provider<VpnApiProvider> vpnApiProviderProvider, Provider<DeviceReport.Factory> deviceReportFactoryProvider, Provider<CurrentLocationManager.BackgroundLocationRefresher> backgroundLocationRefresherProvider, Provider<FcmTokenManager> fcmTokenManagerProvider) {
    this.module = module;
    this.stUserAccessStoreProvider = stUserAccessStoreProvider;
    this.vpnApiProviderProvider = vpnApiProviderProvider;
    this.deviceReportFactoryProvider = deviceReportFactoryProvider;
    this.backgroundLocationRefresherProvider = backgroundLocationRefresherProvider;
    this.fcmTokenManagerProvider = fcmTokenManagerProvider;
  }

  @Override
  public AccountManager get() {
    // Each get calls all five providers and makes a new AccountManagerImpl; this class keeps no
    // instance between calls.
    return providesAccountManager(module, stUserAccessStoreProvider.get(), vpnApiProviderProvider.get(), deviceReportFactoryProvider.get(), backgroundLocationRefresherProvider.get(), fcmTokenManagerProvider.get());
  }

  public static VpnModule_ProvidesAccountManagerFactory create(VpnModule module, Provider<StUserAccessStore> stUserAccessStoreProvider, Provider<VpnApiProvider> vpnApiProviderProvider, Provider<DeviceReport.Factory> deviceReportFactoryProvider, Provider<CurrentLocationManager.BackgroundLocationRefresher> backgroundLocationRefresherProvider, Provider<FcmTokenManager> fcmTokenManagerProvider) {
    // create only wraps the constructor, taking the same six arguments in the same order.
    return new VpnModule_ProvidesAccountManagerFactory(module, stUserAccessStoreProvider, vpnApiProviderProvider, deviceReportFactoryProvider, backgroundLocationRefresherProvider, fcmTokenManagerProvider);
  }

  /**
   * The static form lets callers that already hold the five values build the manager without
   * providers; it still applies the null check.
   */
  public static AccountManager providesAccountManager(VpnModule instance, StUserAccessStore stUserAccessStore, VpnApiProvider vpnApiProvider, DeviceReport.Factory deviceReportFactory, CurrentLocationManager.BackgroundLocationRefresher backgroundLocationRefresher, FcmTokenManager fcmTokenManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesAccountManager(stUserAccessStore, vpnApiProvider, deviceReportFactory, backgroundLocationRefresher, fcmTokenManager));
  }
}
