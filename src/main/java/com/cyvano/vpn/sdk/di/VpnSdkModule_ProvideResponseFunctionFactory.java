/*
 * Exposes the module's ResponseFunction binding to Dagger. The get method delegates to the static
 * provideResponseFunction, which calls the module method with no dependencies and rejects a null
 * result.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.http.api.ResponseFunction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnSdkModule_ProvideResponseFunctionFactory
        implements Factory<ResponseFunction> {
    private final VpnSdkModule module;

    public VpnSdkModule_ProvideResponseFunctionFactory(VpnSdkModule module) {this.module = module;}

    @Override
    public ResponseFunction get() {
        return provideResponseFunction(module);
    }

    /**
     * Lets the graph build the factory from the module alone, which is the only state the factory
     * holds.
     */
    public static VpnSdkModule_ProvideResponseFunctionFactory create(VpnSdkModule module) {
        return new VpnSdkModule_ProvideResponseFunctionFactory(module);
    }

    public static ResponseFunction provideResponseFunction(VpnSdkModule instance) {
        return Preconditions.checkNotNull(
                instance.provideResponseFunction(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
