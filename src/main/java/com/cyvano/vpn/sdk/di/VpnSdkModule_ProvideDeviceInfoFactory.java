/*
 * Supplies DeviceInfo by fetching a DeviceInfoStore from its provider and passing it to
 * VpnSdkModule.provideDeviceInfo. Both the store lookup and the module call happen again on every
 * get call.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.vpn.http.api.DeviceInfo;
import com.cyvano.vpn.sdk.store.DeviceInfoStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSdkModule_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final VpnSdkModule module;

  private final Provider<DeviceInfoStore> deviceInfoProvider;

  public VpnSdkModule_ProvideDeviceInfoFactory(
      VpnSdkModule module, Provider<DeviceInfoStore> deviceInfoProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static VpnSdkModule_ProvideDeviceInfoFactory create(
      VpnSdkModule module, Provider<DeviceInfoStore> deviceInfoProvider) {
    return new VpnSdkModule_ProvideDeviceInfoFactory(module, deviceInfoProvider);
  }

  public static DeviceInfo provideDeviceInfo(
      VpnSdkModule instance, DeviceInfoStore deviceInfoStore) {
    // Turns a null DeviceInfo into a NullPointerException carrying this message, so injected
    // consumers always get a non-null value.
    return Preconditions.checkNotNull(
        instance.provideDeviceInfo(deviceInfoStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceInfo get() {
    return provideDeviceInfo(module, deviceInfoProvider.get());
  }
}
