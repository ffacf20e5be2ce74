/*
 * Reports the VPN connection state as an integer code with a description and a data usage record.
 */
package com.cyvano.vpn.sdk.model

data class VpnState(
    val connectionState: Int,
    val connectionDescription: String,
    @Deprecated(
        "Data usage is now accessible by using the listenToConnectionData() callback",
        level = DeprecationLevel.WARNING
    )
    val dataUsageRecord: VpnDataUsage
) {
    /**
     * Possible values for connectionState.
     */
    companion object {
        const val DISCONNECTED: Int = 0
        const val CONNECTING: Int = 1
        const val CONNECTED: Int = 2
        const val DISCONNECTED_ERROR: Int = 3
    }
}
