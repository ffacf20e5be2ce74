/*
 * Immutable VPN server description: city, country code, IP address and name.
 */
package com.dranenor.speedtest.vpn

data class VpnServer(
    val city: String,
    val countryCode: String,
    val ipAddress: String,
    val name: String
)
