/*
 * Always reports no speedtest VPN, with a null country code and city; initialize does nothing.
 */
package com.dranenor.speedtestengine.reporting

class NoSpeedtestVpn : SpeedtestVpnStatusProvider {
    override val isSpeedtestVpn: Boolean
        get() = false
    override val speedtestVpnLocalCountryCode: String?
        get() = null
    override val speedtestVpnCity: String?
        get() = null

    override fun initialize() {
    }
}
