/*
 * Supplies a PopCountryNameUpdateFunction to Dagger's object graph by calling the module's
 * providePopCountryNameUpdate with a DeviceInfoStore fetched from a provider. The get method is
 * the instance path the graph uses. The static create and providePopCountryNameUpdate methods let
 * callers build the factory, or get the value without one.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.vpn.http.interactor.function.PopCountryNameUpdateFunction;
import com.cyvano.vpn.sdk.store.DeviceInfoStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSdkModule_ProvidePopCountryNameUpdateFactory
        implements Factory<PopCountryNameUpdateFunction> {
    private final VpnSdkModule module;

    /**
     * Held as a Provider rather than a store, so the DeviceInfoStore is resolved only when get
     * runs, not when the factory is built.
     */
    private final Provider<DeviceInfoStore> deviceInfoProvider;

    public VpnSdkModule_ProvidePopCountryNameUpdateFactory(
            VpnSdkModule module,
            Provider<DeviceInfoStore> deviceInfoProvider) {
        this.module = module;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public PopCountryNameUpdateFunction get() {
        // Each call asks the module again, so no function is cached in this factory.
        return providePopCountryNameUpdate(module, deviceInfoProvider.get());
    }

    public static VpnSdkModule_ProvidePopCountryNameUpdateFactory create(
            VpnSdkModule module,
            Provider<DeviceInfoStore> deviceInfoProvider) {
        return new VpnSdkModule_ProvidePopCountryNameUpdateFactory(module, deviceInfoProvider);
    }

    public static PopCountryNameUpdateFunction providePopCountryNameUpdate(
            VpnSdkModule instance,
            DeviceInfoStore deviceInfoStore) {
        // If the module method returns null, this fails at once with a NullPointerException
        // carrying the message below, since the binding is not marked nullable.
        return Preconditions.checkNotNull(
                instance.providePopCountryNameUpdate(deviceInfoStore),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
