/*
 * Sealed root type for VPN connection states, with an empty body.
 */
package com.dranenor.speedtest.vpn

sealed class VpnState {
}
