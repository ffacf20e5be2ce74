/*
 * VPN connection states, with connecting and disconnecting as steps between disconnected and
 * connected.
 */
package com.dranenor.mobile4.screens.main.vpn

enum class UiVpnConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    DISCONNECTING
}
