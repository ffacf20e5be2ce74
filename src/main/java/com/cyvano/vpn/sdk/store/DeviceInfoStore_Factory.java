/*
 * Produces DeviceInfoStore objects, the type that VpnSdkModule_ProvidePopCountryNameUpdateFactory
 * takes through its own provider. Each one is built around SharedPreferences resolved from a
 * provider.
 */
package com.cyvano.vpn.sdk.store;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoStore_Factory implements Factory<DeviceInfoStore> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public DeviceInfoStore_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public DeviceInfoStore get() {
        // The provider is queried on each call, so each store gets whatever preferences the
        // binding yields at that moment.
        return new DeviceInfoStore(sharedPreferencesProvider.get());
    }

    public static DeviceInfoStore_Factory create(
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new DeviceInfoStore_Factory(sharedPreferencesProvider);
    }

    /**
     * Direct construction path for callers that already hold the preferences, with no provider
     * lookup.
     */
    public static DeviceInfoStore newInstance(SharedPreferences sharedPreferences) {
        return new DeviceInfoStore(sharedPreferences);
    }
}
