/*
 * Single-method listener; implement onStateChange to receive each accepted state code.
 */
package com.cyvano.vpn.core

/**
 * Told each state VpnRouter accepts: 0 disconnected, 1 connecting, 2 connected, 3 no process.
 */
interface VpnStateCallback {
    fun onStateChange(state: Int)
}
