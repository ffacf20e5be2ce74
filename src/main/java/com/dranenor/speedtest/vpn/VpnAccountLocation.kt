/*
 * Immutable value pairing latitude and longitude coordinates with a country code.
 */
package com.dranenor.speedtest.vpn

data class VpnAccountLocation(
        val latitude: Double,
        val longitude: Double,
        val countryCode: String
)
