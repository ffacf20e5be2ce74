/*
 * Copies the IP, city, country code and coordinates from each parsed IP geo response into the
 * shared GeoInfo, overwriting whatever values it held before.
 */
package com.cyvano.vpn.http.api.ipgeo

import com.cyvano.vpn.http.api.GeoInfo
import javax.inject.Inject
import rx.functions.Action1

class IpGeoUpdateFunction @Inject constructor(
    private val geoInfo: GeoInfo
) : Action1<IpGeoResponse> {
    override fun call(ipGeoResponse: IpGeoResponse) {

        ipGeoResponse.location.let {
            geoInfo.geoCity = it.city
            geoInfo.geoCountryCode = it.countryCode
        }

        geoInfo.geoIp = ipGeoResponse.ip

        geoInfo.geoLongitude = ipGeoResponse.location.longitude
        geoInfo.geoLatitude = ipGeoResponse.location.latitude
    }
}
