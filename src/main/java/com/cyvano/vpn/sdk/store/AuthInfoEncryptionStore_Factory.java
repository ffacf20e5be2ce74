/*
 * Creates AuthInfoEncryptionStore objects with SharedPreferences fetched from an injected
 * provider. The get method builds a new store on each call, and newInstance does the same from
 * preferences passed in directly.
 */
package com.cyvano.vpn.sdk.store;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInfoEncryptionStore_Factory implements Factory<AuthInfoEncryptionStore> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public AuthInfoEncryptionStore_Factory(
            Provider<SharedPreferences> sharedPreferencesProvider) {this.sharedPreferencesProvider = sharedPreferencesProvider;}

    @Override
    public AuthInfoEncryptionStore get() {
        // A new store is constructed on every call, so two get calls return distinct objects.
        return new AuthInfoEncryptionStore(sharedPreferencesProvider.get());
    }

    public static AuthInfoEncryptionStore_Factory create(
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new AuthInfoEncryptionStore_Factory(sharedPreferencesProvider);
    }

    /**
     * Bypasses the provider for callers who already hold the preferences.
     */
    public static AuthInfoEncryptionStore newInstance(SharedPreferences sharedPreferences) {
        return new AuthInfoEncryptionStore(sharedPreferences);
    }
}
