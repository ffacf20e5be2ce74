/*
 * Enumerates the transports the app distinguishes, with TRANSPORT_UNKNOWN covering values no
 * lookup maps.
 */
package com.dranenor.speedtest.app.net

enum class Transport {
    TRANSPORT_UNKNOWN,  // Marker
    TRANSPORT_CELLULAR, // Mobile Networks
    TRANSPORT_WIFI,
    TRANSPORT_BLUETOOTH,
    TRANSPORT_ETHERNET,
    TRANSPORT_VPN,
    TRANSPORT_WIFI_AWARE,
    TRANSPORT_LOWPAN,
    TRANSPORT_TEST,
    TRANSPORT_USB,
    TRANSPORT_THREAD,
    TRANSPORT_SATELLITE
}
