/*
 * Adapts an IpGeoResponse to the SDK model, passing its location through VpnIpGeoLocation, which
 * accepts a null location.
 */
package com.cyvano.vpn.sdk.model

import com.cyvano.vpn.http.api.ipgeo.IpGeoResponse

class VpnIpGeoResponse(
        val ip: String? = null,
        val ipGeoLocation: VpnIpGeoLocation
) {

    constructor(ipGeoResponse: IpGeoResponse):
            this(
                    ipGeoResponse.ip,
                    VpnIpGeoLocation(ipGeoResponse.location)
            )
}
