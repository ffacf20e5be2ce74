/*
 * Constructs AccountInfoStore instances for Dagger, passing in SharedPreferences taken from a
 * provider at the moment get is called.
 */
package com.cyvano.vpn.sdk.store;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInfoStore_Factory implements Factory<AccountInfoStore> {
    /**
     * Kept as a Provider, so the preferences are not resolved until an AccountInfoStore is
     * requested.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public AccountInfoStore_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {this.sharedPreferencesProvider = sharedPreferencesProvider;}

    @Override
    public AccountInfoStore get() {
        return new AccountInfoStore(sharedPreferencesProvider.get());
    }

    public static AccountInfoStore_Factory create(
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new AccountInfoStore_Factory(sharedPreferencesProvider);
    }

    /**
     * Builds the store directly from preferences the caller already has, skipping the provider,
     * and applies no null check.
     */
    public static AccountInfoStore newInstance(SharedPreferences sharedPreferences) {
        return new AccountInfoStore(sharedPreferences);
    }
}
