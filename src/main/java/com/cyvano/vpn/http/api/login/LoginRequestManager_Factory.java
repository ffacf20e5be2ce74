/*
 * Creates LoginRequestManager for Dagger from a GetConfiguration over VpnApiConfiguration and a
 * DeviceInfo. create() only keeps the providers. Each get() resolves both providers and hands the
 * values to newInstance(), which calls the constructor. The same configuration type is also
 * requested by the FetchServers and FetchProtocols factories, so whether they see one shared
 * instance depends on that provider's scope.
 */
package com.cyvano.vpn.http.api.login;

import com.cyvano.http.api.GetConfiguration;
import com.cyvano.vpn.http.api.DeviceInfo;
import com.cyvano.vpn.http.api.VpnApiConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRequestManager_Factory implements Factory<LoginRequestManager> {
  private final Provider<GetConfiguration<VpnApiConfiguration>> getConfigurationProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public LoginRequestManager_Factory(Provider<GetConfiguration<VpnApiConfiguration>> getConfigurationProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.getConfigurationProvider = getConfigurationProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public LoginRequestManager get() {
    // Arguments go in constructor order, configuration then device info.
    return newInstance(getConfigurationProvider.get(), deviceInfoProvider.get());
  }

  public static LoginRequestManager_Factory create(
      Provider<GetConfiguration<VpnApiConfiguration>> getConfigurationProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new LoginRequestManager_Factory(getConfigurationProvider, deviceInfoProvider);
  }

  public static LoginRequestManager newInstance(
      GetConfiguration<VpnApiConfiguration> getConfiguration, DeviceInfo deviceInfo) {
    return new LoginRequestManager(getConfiguration, deviceInfo);
  }
}
