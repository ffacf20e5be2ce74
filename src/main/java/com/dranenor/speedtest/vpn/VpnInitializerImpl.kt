/*
 * VpnInitializer implementation whose initialize does nothing at all.
 */
package com.dranenor.speedtest.vpn

class VpnInitializerImpl() : VpnInitializer {
    override fun initialize() {
    }
}
