/*
 * Exception raised for a disallowed move between two VpnConnectionState values.
 */
package com.dranenor.speedtest.vpn

internal class InvalidStateTransitionException(val from: VpnConnectionState, val to: VpnConnectionState) : IllegalStateException() {
    override fun toString() = "Invalid state transition from $from to $to"
}
