package com.dranenor.speedtest.vpn

/**
 * Internal state to track VpnConnection so that we can validate state transitions
 */
internal enum class VpnConnectionState {
    /**
     * The when in toVpnState has no else branch, so a new entry must be mapped there.
     */
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    DISCONNECTING
}
