/*
 * Supplies the VpnApiConfiguration binding from the module. The get method forwards to the static
 * provideVpnApiConfiguration, which calls the module and checks that the result is not null before
 * returning it.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.vpn.http.api.VpnApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnSdkModule_ProvideVpnApiConfigurationFactory
        implements Factory<VpnApiConfiguration> {
    /**
     * The only state in this factory, and each get call invokes the module method again rather
     * than reusing an earlier configuration.
     */
    private final VpnSdkModule module;

    public VpnSdkModule_ProvideVpnApiConfigurationFactory(VpnSdkModule module) {
        this.module = module;
    }

    @Override
    public VpnApiConfiguration get() {
        return provideVpnApiConfiguration(module);
    }

    public static VpnSdkModule_ProvideVpnApiConfigurationFactory create(VpnSdkModule module) {
        return new VpnSdkModule_ProvideVpnApiConfigurationFactory(module);
    }

    public static VpnApiConfiguration provideVpnApiConfiguration(VpnSdkModule instance) {
        // A null from the module throws a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                instance.provideVpnApiConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
