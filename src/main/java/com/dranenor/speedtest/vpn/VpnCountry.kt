package com.dranenor.speedtest.vpn

/**
 * A country the VPN can connect to, by its country code.
 */
data class VpnCountry(
    val countryCode: String
)
