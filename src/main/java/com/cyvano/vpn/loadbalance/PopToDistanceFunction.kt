/*
 * Maps a PopJoin to a PopJoinDistance by measuring the haversine distance in kilometers from the
 * GeoInfo latitude and longitude to its pop's coordinates, as an RxJava Func1 for use in map
 * operators.
 */
package com.cyvano.vpn.loadbalance

import com.cyvano.vpn.db.sqlite.models.PopJoin
import com.cyvano.vpn.http.api.GeoInfo
import javax.inject.Inject
import rx.functions.Func1

class PopToDistanceFunction @Inject constructor(
        private val geoSettings: GeoInfo): Func1<PopJoin, PopJoinDistance> {
    override fun call(popJoin: PopJoin): PopJoinDistance {
        val distance = geoDistanceInKilometers(
                geoSettings.geoLatitude,
                geoSettings.geoLongitude,
                popJoin.pop.latitude,
                popJoin.pop.longitude)
        return PopJoinDistance(popJoin, distance)
    }
}
