/*
 * Configuration that adds the URL of the IP geolocation service.
 */
package com.cyvano.vpn.http.api.ipgeo

import com.cyvano.http.api.Configuration

/**
 * Address of the service that locates the device's public IP.
 */
interface IpGeoConfiguration : Configuration {
    val ipGeoUrl: String
}
