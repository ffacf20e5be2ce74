/*
 * Hands the module's SharedPreferences to Dagger. Both get and the static provideSharedPreferences
 * end in the module method, and create only wraps the module.
 */
package com.cyvano.vpn.sdk.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnSdkModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final VpnSdkModule module;

    public VpnSdkModule_ProvideSharedPreferencesFactory(VpnSdkModule module) {this.module = module;}

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(module);
    }

    public static VpnSdkModule_ProvideSharedPreferencesFactory create(VpnSdkModule module) {
        return new VpnSdkModule_ProvideSharedPreferencesFactory(module);
    }

    public static SharedPreferences provideSharedPreferences(VpnSdkModule instance) {
        // Rejects a null preferences object when it is requested, so consumers of this binding see
        // a NullPointerException at creation rather than later.
        return Preconditions.checkNotNull(
                instance.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
