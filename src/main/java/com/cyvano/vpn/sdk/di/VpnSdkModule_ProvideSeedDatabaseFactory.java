/*
 * Builds a SeedDatabaseFunction for Dagger by passing an Android Context and an UpdateAllFunction,
 * both drawn from providers, to the module's provideSeedDatabase. On every call, get resolves the
 * two providers and hands the results to the static provideSeedDatabase. That static method also
 * serves callers who already hold both dependencies.
 */
package com.cyvano.vpn.sdk.di;

import android.content.Context;

import com.cyvano.vpn.http.interactor.function.SeedDatabaseFunction;
import com.cyvano.vpn.http.interactor.function.UpdateAllFunction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSdkModule_ProvideSeedDatabaseFactory implements Factory<SeedDatabaseFunction> {
    private final VpnSdkModule module;

    private final Provider<Context> contextProvider;

    /**
     * Resolved on each get call rather than once at construction, so no UpdateAllFunction is
     * retained by this factory.
     */
    private final Provider<UpdateAllFunction> updateAllFunctionProvider;

    public VpnSdkModule_ProvideSeedDatabaseFactory(VpnSdkModule module, Provider<Context> contextProvider,
            Provider<UpdateAllFunction> updateAllFunctionProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.updateAllFunctionProvider = updateAllFunctionProvider;
    }

    @Override
    public SeedDatabaseFunction get() {
        // Java evaluates arguments left to right, so the Context is obtained before the
        // UpdateAllFunction, and a provider that throws stops the build before the module is
        // called.
        return provideSeedDatabase(module, contextProvider.get(), updateAllFunctionProvider.get());
    }

    public static VpnSdkModule_ProvideSeedDatabaseFactory create(VpnSdkModule module, Provider<Context> contextProvider,
            Provider<UpdateAllFunction> updateAllFunctionProvider) {
        return new VpnSdkModule_ProvideSeedDatabaseFactory(
                module, contextProvider, updateAllFunctionProvider);
    }

    public static SeedDatabaseFunction provideSeedDatabase(VpnSdkModule instance, Context context,
            UpdateAllFunction updateAllFunction) {
        // A null from the module method becomes a NullPointerException here instead of reaching
        // the code that receives the function.
        return Preconditions.checkNotNull(instance.provideSeedDatabase(context, updateAllFunction),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
