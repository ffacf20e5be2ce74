/*
 * Holds the chosen VPN country, which may be null.
 */
package com.dranenor.speedtest.vpn

data class VpnServerSelection(
    val country: VpnCountry?
)
