/*
 * Snapshot of the available VPN countries with the current selection.
 */
package com.dranenor.speedtest.vpn

data class VpnServersState(
    val countries: List<VpnCountry>,
    val currentSelection: VpnServerSelection
)
