/*
 * Extends the V21 monitor by tracking an underlying network and a VPN network separately, driven
 * by default-network callbacks. After the base initialize runs, a callback registered on the main
 * thread routes capability changes and network losses into the two evaluate methods. A capability
 * change is turned into a ConnectedNetwork and fills whichever slot matches, VPN or underlying,
 * while the other slot is read back from the current state. A loss clears only the slot whose
 * handle matches the lost network. Every path ends in updateConnectionsAndNotify with an
 * (underlying, VPN) pair.
 */
package com.dranenor.speedtest.app.net;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.speedtest.app.net.override.OverrideDispatcher5G;

/**
 * Thin specialization to ConnectivityMonitorV21 that adds VPN support through the Android
 * Network API, using a default network callback.
 */
public class ConnectivityMonitorV24 extends ConnectivityMonitorV21 {

    /**
     * Matches by network handle rather than by object identity. A null current network never
     * matches, and the lost network must be non-null.
     */
    private static boolean connectedNetworkCorresponds(ConnectedNetwork cn, Network network) {
        return cn != null && cn.identifier().getHandle() == network.getNetworkHandle();
    }

    private ConnectedNetwork getCurrentNetwork() {
        return ConnectivityChangeCoordinator.ConnectivityMonitorAdapter.getCurrentNetwork(this);
    }

    private ConnectedNetwork getCurrentVpnNetwork() {
        return ConnectivityChangeCoordinator.ConnectivityMonitorAdapter.getCurrentVpnNetwork(this);
    }

    private void handleUnderlyingConnection(ConnectedNetwork nc) {
        ConnectedNetwork vpn = getCurrentVpnNetwork();
        updateConnectionsAndNotify(nc, vpn);
    }

    private void handleVpnConnection(ConnectedNetwork vpnConnected) {
        ConnectedNetwork currentConnectivityType = getCurrentNetwork();
        updateConnectionsAndNotify(currentConnectivityType, vpnConnected);
    }

    ConnectivityMonitorV24(Context context, OverrideDispatcher5G dispatcher,
                           ConnectedNetworkFactory connectedNetworkFactory) {
        super(context, dispatcher, connectedNetworkFactory);
    }

    @Override
    protected boolean shouldSyncUpdateOnConnectivityAction(Intent intent) {
        // A missing network-type extra reads as 0, which differs from TYPE_VPN (17). So without an
        // active VPN, only a broadcast explicitly tagged as VPN forces a synchronous update.
        if (getCurrentVpnNetwork() != null ||
                intent.getIntExtra(ConnectivityManager.EXTRA_NETWORK_TYPE, 0) ==
                        O2ConnectivityManagerCompat.TYPE_VPN) {
            return true;
        }
        return false;
    }

    @VisibleForInnerAccess
    protected void evaluateCapabilitiesChange(Network network, NetworkCapabilities networkCapabilities) {
        ConnectedNetwork cn = mConnectedNetworkFactory.forCapabilities(network, networkCapabilities);
        if (cn.isVpn()) {
            handleVpnConnection(cn);
        } else {
            handleUnderlyingConnection(cn);
        }
    }

    @VisibleForInnerAccess
    void evaluateNetworkDisconnection(Network network) {
        // The underlying slot is checked first. A lost network whose handle matches neither slot
        // leaves the state unchanged.
        final ConnectedNetwork connectedNetwork = getCurrentNetwork();
        if (connectedNetworkCorresponds(connectedNetwork, network)) {
            updateConnectionsAndNotify(null, getCurrentVpnNetwork());
        } else {
            final ConnectedNetwork currentVpnNetwork = getCurrentVpnNetwork();
            if (connectedNetworkCorresponds(currentVpnNetwork, network)) {
                updateConnectionsAndNotify(getCurrentNetwork(), null);
            }
        }
    }

    @Override
    public void initialize() {
        // The base setup runs before the callback is registered. Delivery on the main thread keeps
        // both evaluate methods on one thread.
        super.initialize();
        O2ConnectivityManagerCompat
                .registerDefaultNetworkCallbackOnMainThread(
                        acquireManager(),
                        new ConnectivityManager.NetworkCallback() {
                            @Override
                            public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                                evaluateCapabilitiesChange(network, networkCapabilities);
                            }

                            @Override
                            public void onLost(Network network) {
                                evaluateNetworkDisconnection(network);
                            }
                        });
    }
}
