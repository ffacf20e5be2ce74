/*
 * Describes how a protocol's settings become a connection object. Callers pass the context, the
 * state manager the connection reports to, and the network-state provider it checks.
 */
package com.cyvano.vpn.module.common.api.configuration;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cyvano.vpn.module.common.api.IVpnConnection;
import com.cyvano.vpn.module.common.api.IVpnStateManager;
import com.cyvano.vpn.module.common.api.connectivity.INetworkStateProvider;

/**
 * The settings of one VPN protocol, able to make a connection that reports to the state manager.
 */
public interface IVpnConfiguration<T extends IVpnConnection> {

    /**
     * T ties each configuration to the connection type it produces, so callers get the concrete
     * type without a cast.
     */
    @NonNull
    T createVpnConnection(@NonNull Context context,
                          @NonNull IVpnStateManager vpnStateManager,
                          @NonNull INetworkStateProvider networkStateProvider);
}
