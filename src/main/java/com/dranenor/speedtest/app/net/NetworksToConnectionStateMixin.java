/*
 * Builds a snapshot ConnectionState by scanning every network the connectivity service reports.
 * Each network is converted through the single-network mixin, and the state keeps one VPN network
 * plus the best internet-capable underlying network.
 */
package com.dranenor.speedtest.app.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class NetworksToConnectionStateMixin {

    private final Context mContext;
    private final NetworkToConnectedNetworkMixin mNetworkToConnectedNetworkMixin;

    NetworksToConnectionStateMixin(Context context,
                                          NetworkToConnectedNetworkMixin networkToConnectedNetworkMixin) {
        mContext = context;
        mNetworkToConnectedNetworkMixin = networkToConnectedNetworkMixin;
    }

    public ConnectionState updateConnectedNetworksSync() {
        ConnectedNetwork bestConnectivity = null;
        ConnectedNetwork vpnConnectedNetwork = null;
        // Each VPN network overwrites the previous one, so the last VPN in platform order wins.
        for (ConnectedNetwork currentNetwork :
                getAllConnectedNetworksSync(O2ConnectivityManagerCompat.from(mContext))) {
            if (currentNetwork.isVpn()) {
                vpnConnectedNetwork = currentNetwork;
            } else {
                bestConnectivity = betterUnderlyingNetwork(bestConnectivity, currentNetwork);
                // An underlying network that cannot reach the internet is dropped here, so the
                // next candidate is accepted without comparison.
                if (!bestConnectivity.canConnectToInternet()) {
                    bestConnectivity = null;
                }
            }
        }
        return new ConnectionState(bestConnectivity, vpnConnectedNetwork);
    }

    /**
     * A missing service or an empty network array yields an empty list. Networks whose conversion
     * returns null are skipped, so the loop above only sees non-null entries.
     */
    private List<ConnectedNetwork> getAllConnectedNetworksSync(ConnectivityManager connectivityManager) {
        if (connectivityManager == null) {
            return Collections.emptyList();
        }
        final Network[] networks = connectivityManager.getAllNetworks();
        if (networks == null || networks.length == 0) {
            return Collections.emptyList();
        }
        List<ConnectedNetwork> result = new ArrayList<>(networks.length);
        for (Network network :
                networks) {
            ConnectedNetwork connectedNetwork = mNetworkToConnectedNetworkMixin.connectedNetworkOf(network);
            if (connectedNetwork != null) {
                result.add(connectedNetwork);
            }
        }
        return result;
    }

    /**
     * This method offers unified tool to sequentially screen not-null ConnectedNetwork objects and
     * make comparison to previous value to get the 'better' of the two. Used in the loop above
     * to find the best underlying connection.
     */
    private static ConnectedNetwork betterUnderlyingNetwork(ConnectedNetwork current,
                                                                   ConnectedNetwork candidate) {
        if (current == null || !current.canConnectToInternet()) {
            return candidate;
        }

        if (candidate == null || !candidate.canConnectToInternet()) {
            return current;
        }
        // Between two internet-capable networks, an unmetered candidate always replaces the
        // current one, while a metered candidate never does. For example, metered cellular after
        // unmetered Wi-Fi keeps the Wi-Fi, and unmetered Wi-Fi after metered cellular takes the
        // Wi-Fi.
        return candidate.isMetered() ? current : candidate;
    }
}
