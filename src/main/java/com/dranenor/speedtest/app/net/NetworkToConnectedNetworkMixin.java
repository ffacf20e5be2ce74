/*
 * Converts a platform Network into a ConnectedNetwork by asking the connectivity service for that
 * network's capabilities and handing both to the shared factory. The service is looked up from the
 * stored context on every call, so no manager reference is kept between calls.
 */
package com.dranenor.speedtest.app.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

class NetworkToConnectedNetworkMixin {

    private final Context mContext;
    private final ConnectedNetworkFactory mConnectedNetworkFactory;


    NetworkToConnectedNetworkMixin(Context context,
                                   ConnectedNetworkFactory connectedNetworkFactory) {
        mContext = context;
        mConnectedNetworkFactory = connectedNetworkFactory;
    }


    public ConnectedNetwork connectedNetworkOf(Network network) {
        ConnectivityManager connectivityManager =
                O2ConnectivityManagerCompat.from(mContext);
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        return mConnectedNetworkFactory.forCapabilities(network, capabilities);
    }

}
