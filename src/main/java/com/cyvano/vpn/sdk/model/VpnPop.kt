/*
 * A plain data class the SDK returns for a pop, filled from a database PopJoin by its secondary
 * constructor.
 */
package com.cyvano.vpn.sdk.model

import com.cyvano.vpn.db.sqlite.models.PopJoin

/**
 * A pop as the SDK hands it out: its place, its ping and how many usable servers it has.
 */
data class VpnPop(
    val name: String,
    val city: String,
    val country: String,
    val countryCode: String,
    val latitude: Double,
    val longitude: Double,
    val ping: Int,
    val serverCount: Int
) {
    /**
     * Place fields come from popJoin.pop, the ping from popJoin.ping, and the server count from
     * the join itself.
     */
    constructor(popJoin: PopJoin) : this(
        name = popJoin.pop.name,
        city = popJoin.pop.city,
        country = popJoin.pop.country,
        countryCode = popJoin.pop.countryCode,
        latitude = popJoin.pop.latitude,
        longitude = popJoin.pop.longitude,
        ping = popJoin.ping.ping,
        serverCount = popJoin.serverCount
    )
}
