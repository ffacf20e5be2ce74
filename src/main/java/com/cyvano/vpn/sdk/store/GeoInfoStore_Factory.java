/*
 * Creates GeoInfoStore objects for Dagger around SharedPreferences taken from a provider. The get
 * and newInstance methods differ only in where the preferences come from.
 */
package com.cyvano.vpn.sdk.store;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoInfoStore_Factory implements Factory<GeoInfoStore> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public GeoInfoStore_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {this.sharedPreferencesProvider = sharedPreferencesProvider;}

    @Override
    public GeoInfoStore get() {
        // Each call resolves the provider and builds a separate store.
        return new GeoInfoStore(sharedPreferencesProvider.get());
    }

    public static GeoInfoStore_Factory create(
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new GeoInfoStore_Factory(sharedPreferencesProvider);
    }

    public static GeoInfoStore newInstance(SharedPreferences sharedPreferences) {
        return new GeoInfoStore(sharedPreferences);
    }
}
