/*
 * Holds a shared constant naming the VPN serial scheduler.
 */
package com.dranenor.speedtest.vpn

object VpnThreading {
    const val VPN_SERIAL_SCHEDULER = "VpnSerialScheduler"
}
