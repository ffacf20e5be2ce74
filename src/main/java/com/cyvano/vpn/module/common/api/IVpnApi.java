/*
 * Entry point for callers. connect accepts an IVpnConfiguration of any type parameter, and
 * progress is followed through the listeners registered here. VpnApi is the implementation.
 */
package com.cyvano.vpn.module.common.api;

import androidx.annotation.NonNull;

import com.cyvano.vpn.module.common.api.configuration.IVpnConfiguration;

/**
 * Connects one VPN configuration at a time and reports its state to the registered listeners.
 */
public interface IVpnApi {

    void connect(@NonNull IVpnConfiguration<?> configuration);

    void disconnect();

    void registerStateListener(@NonNull IVpnStateListener stateListener);

    void unregisterStateListener(@NonNull IVpnStateListener stateListener);
}
