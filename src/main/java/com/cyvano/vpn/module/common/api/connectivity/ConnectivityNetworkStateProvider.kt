/*
 * Reduces Android's active network info to the INetworkStateProvider codes, reporting
 * NETWORK_CONNECTED only when an active network exists and its state is CONNECTED.
 */
package com.cyvano.vpn.module.common.api.connectivity

import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.cyvano.vpn.module.common.api.connectivity.INetworkStateProvider.Companion.NETWORK_CONNECTED
import com.cyvano.vpn.module.common.api.connectivity.INetworkStateProvider.Companion.NETWORK_DISCONNECTED
import androidx.annotation.RequiresPermission

class ConnectivityNetworkStateProvider(private val connectivityManager: ConnectivityManager) : INetworkStateProvider {
    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    override fun getSimplifiedNetworkState(): Int {
        // Starting from disconnected means no active network, a null state, or any other state
        // such as CONNECTING or SUSPENDED all return 2.
        var state = NETWORK_DISCONNECTED
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo != null) {
            val networkState = networkInfo.state
            if (networkState != null) {
                if (networkState == NetworkInfo.State.CONNECTED) {
                    state = NETWORK_CONNECTED
                }
            }
        }

        return state
    }
}
