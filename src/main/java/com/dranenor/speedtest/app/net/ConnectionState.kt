/*
 * Current default network and VPN; disconnected() has both null.
 */
package com.dranenor.speedtest.app.net

data class ConnectionState(
        val network: ConnectedNetwork?,
        val vpn: ConnectedNetwork?)
{
    companion object {
        fun disconnected() = ConnectionState(null, null)
    }
}
