/*
 * Flattens an IP geolocation Location into SDK fields, with defaults so that a missing location
 * still gives a usable object.
 */
package com.cyvano.vpn.sdk.model

import com.cyvano.vpn.http.api.ipgeo.Location

data class VpnIpGeoLocation(
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
        val countryCode: String? = null,
        val country: String? = null,
        val city: String? = null,
        val region: String? = null,
        val regionCode: String? = null) {

    /**
     * A null location gives latitude and longitude of 0.0 and null text fields, the same as the
     * no-argument defaults.
     */
    constructor(ipGeoLocation: Location?):
            this(
                    ipGeoLocation?.latitude ?: 0.0,
                    ipGeoLocation?.longitude ?: 0.0,
                    ipGeoLocation?.countryCode,
                    ipGeoLocation?.country,
                    ipGeoLocation?.city,
                    ipGeoLocation?.region,
                    ipGeoLocation?.regionCode
            )

}
