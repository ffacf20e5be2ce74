/*
 * Builds its network readings by chaining the ConnectedNetworkFactory into a
 * network-to-ConnectedNetwork mixin, which in turn feeds a mixin that produces a ConnectionState.
 * The base class calls updateConnectedNetworksSync on initialize and on every connectivity
 * broadcast. Each call reads both networks again and publishes them.
 */
package com.dranenor.speedtest.app.net;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.dranenor.speedtest.app.net.override.OverrideDispatcher5G;

/**
 * Monitors connection state by reading the current networks on every connectivity broadcast.
 */
class ConnectivityMonitorV21 extends ConnectivityMonitorBase {

    private final NetworksToConnectionStateMixin mNetworksToConnectionStateMixin;
    protected final ConnectedNetworkFactory mConnectedNetworkFactory;

    ConnectivityMonitorV21(@NonNull Context context,
                           @NonNull OverrideDispatcher5G dispatcher5G,
                           ConnectedNetworkFactory connectedNetworkFactory) {
        super(context, dispatcher5G);
        // The per-network converter wraps the factory, and the whole-state mixin wraps that
        // converter. Each sync therefore turns every network it finds into a ConnectedNetwork
        // through the factory.
        NetworkToConnectedNetworkMixin networkToConnectedNetwork =
                new NetworkToConnectedNetworkMixin(context, connectedNetworkFactory);
        mNetworksToConnectionStateMixin =
                new NetworksToConnectionStateMixin(context, networkToConnectedNetwork);
        mConnectedNetworkFactory = connectedNetworkFactory;
    }

    @Override
    protected void updateConnectedNetworksSync() {
        ConnectionState connection = mNetworksToConnectionStateMixin.updateConnectedNetworksSync();
        // The underlying and VPN networks from one reading are published together, so subscribers
        // never see a mix of old and new values.
        updateConnectionsAndNotify(connection.getNetwork(), connection.getVpn());
    }

    @Override
    protected boolean shouldSyncUpdateOnConnectivityAction(Intent intent) {
        // Always refresh from the connectivity manager on each change
        return true;
    }
}
