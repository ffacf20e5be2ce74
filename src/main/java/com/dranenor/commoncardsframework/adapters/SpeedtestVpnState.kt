/*
 * VPN state: Unavailable, or a connection flag with an optional endpoint.
 */
package com.dranenor.commoncardsframework.adapters

sealed class SpeedtestVpnState {
    data object Unavailable : SpeedtestVpnState()
    data class VpnState(val isConnected: Boolean, val vpnEndPoint: String?) : SpeedtestVpnState()
}
