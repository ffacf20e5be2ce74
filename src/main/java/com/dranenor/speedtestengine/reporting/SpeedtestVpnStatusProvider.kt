package com.dranenor.speedtestengine.reporting

/**
 * The city and local country code are null while no Speedtest VPN connection is up.
 */
interface SpeedtestVpnStatusProvider {

    val isSpeedtestVpn: Boolean

    val speedtestVpnCity: String?

    val speedtestVpnLocalCountryCode: String?

    fun initialize()
}
