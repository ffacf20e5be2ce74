package com.dranenor.speedtestengine.reporting

/**
 * All three properties are non-null, so callers always get a Boolean or String.
 */
interface SpeedtestVpnStatusProvider {

    val isSpeedtestVpn: Boolean

    val speedtestVpnCity: String

    val speedtestVpnLocalCountryCode: String

    fun initialize()
}
