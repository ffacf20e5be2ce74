/*
 * Keeps the shared GeoInfo holder's IP, city, country code and coordinates current, either from a
 * chosen server and its pop or from an IP geolocation lookup.
 */
package com.cyvano.vpn.core.connection

import com.cyvano.vpn.http.api.GeoInfo
import com.cyvano.vpn.http.api.ipgeo.FetchIpGeo
import com.cyvano.vpn.models.Pop
import com.cyvano.vpn.models.Server
import javax.inject.Inject
import rx.Observable

class VpnGeoManager @Inject constructor(private val geoInfo: GeoInfo, private val fetchIpGeo: FetchIpGeo) {

    /**
     * Writes immediately, with no lookup: the IP comes from the server, the location from the pop.
     */
    fun updateGeoInfo(server: Server, pop: Pop) {
        geoInfo.geoIp = server.ipAddress
        geoInfo.geoCity = pop.city
        geoInfo.geoCountryCode = pop.countryCode
        geoInfo.geoLatitude = pop.latitude
        geoInfo.geoLongitude = pop.longitude
    }

    /**
     * GeoInfo is updated only once this is subscribed and a response arrives. The emitted true
     * just signals that the update happened.
     */
    fun updateGeoInfoObservable(): Observable<Boolean> {
        return fetchIpGeo.getIpGeoObservable().map { ipGeoResponse ->
            geoInfo.geoIp = ipGeoResponse.ip
            geoInfo.geoCity = ipGeoResponse.location.city
            geoInfo.geoCountryCode = ipGeoResponse.location.countryCode
            geoInfo.geoLatitude = ipGeoResponse.location.latitude
            geoInfo.geoLongitude = ipGeoResponse.location.longitude
            true
        }
    }
}
