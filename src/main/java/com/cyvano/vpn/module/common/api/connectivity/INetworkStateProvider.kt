/*
 * Declares a simplified network-state query whose results use the NETWORK_CONNECTED (1) and
 * NETWORK_DISCONNECTED (2) codes.
 */
package com.cyvano.vpn.module.common.api.connectivity

interface INetworkStateProvider {
    companion object {
        const val NETWORK_CONNECTED = 1
        const val NETWORK_DISCONNECTED = 2
    }

    //region Network Related
    fun getSimplifiedNetworkState(): Int
    //endregion
}
