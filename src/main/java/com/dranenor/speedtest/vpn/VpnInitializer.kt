package com.dranenor.speedtest.vpn

/**
 * Initializes the VPN components.
 */
interface VpnInitializer {
    /**
     * Takes no arguments, so implementations must get their dependencies some other way.
     */
    fun initialize()
}
