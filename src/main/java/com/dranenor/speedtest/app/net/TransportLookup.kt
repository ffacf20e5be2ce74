/*
 * Translates between the platform's transport and connectivity-type integers and the Transport
 * enum using two fixed maps. Forward lookups fall back to TRANSPORT_UNKNOWN for unmapped integers.
 * Reverse lookups return null when the enum value has no integer.
 */
package com.dranenor.speedtest.app.net

import android.net.ConnectivityManager.TYPE_BLUETOOTH
import android.net.ConnectivityManager.TYPE_ETHERNET
import android.net.ConnectivityManager.TYPE_MOBILE
import android.net.ConnectivityManager.TYPE_VPN
import android.net.ConnectivityManager.TYPE_WIFI
import android.net.NetworkCapabilities.TRANSPORT_BLUETOOTH
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_LOWPAN
import android.net.NetworkCapabilities.TRANSPORT_SATELLITE
import android.net.NetworkCapabilities.TRANSPORT_TEST
import android.net.NetworkCapabilities.TRANSPORT_THREAD
import android.net.NetworkCapabilities.TRANSPORT_USB
import android.net.NetworkCapabilities.TRANSPORT_VPN
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkCapabilities.TRANSPORT_WIFI_AWARE

class TransportLookup () {

    // see: android.net.NetworkCapabilities
    companion object {
        @JvmStatic
        fun byTransport(transport: Int): Transport {
            // Any integer not in the map, such as -1, becomes TRANSPORT_UNKNOWN rather than
            // failing.
            return transportIntToEnum[transport] ?: Transport.TRANSPORT_UNKNOWN
        }
        /**
         * Each enum value appears at most once, so the reverse lookup in toTransportInt finds at
         * most one key.
         */
        private val transportIntToEnum = mapOf(
            TRANSPORT_CELLULAR to Transport.TRANSPORT_CELLULAR,
            TRANSPORT_WIFI to Transport.TRANSPORT_WIFI,
            TRANSPORT_BLUETOOTH to Transport.TRANSPORT_BLUETOOTH,
            TRANSPORT_ETHERNET to Transport.TRANSPORT_ETHERNET,
            TRANSPORT_VPN to Transport.TRANSPORT_VPN,
            TRANSPORT_WIFI_AWARE to Transport.TRANSPORT_WIFI_AWARE,
            TRANSPORT_LOWPAN to Transport.TRANSPORT_LOWPAN,
            TRANSPORT_TEST to Transport.TRANSPORT_TEST,
            TRANSPORT_USB to Transport.TRANSPORT_USB,
            TRANSPORT_THREAD to Transport.TRANSPORT_THREAD,
            TRANSPORT_SATELLITE to Transport.TRANSPORT_SATELLITE,
        )

        // see: android.net.ConnectivityManager
        @JvmStatic
        fun byConnectivityType(connectivityType: Int): Transport {
            return connectivityTypeToEnum[connectivityType] ?: Transport.TRANSPORT_UNKNOWN
        }
        /**
         * Covers only five connectivity types, so transports such as TRANSPORT_USB or
         * TRANSPORT_SATELLITE have no connectivity type here.
         */
        private val connectivityTypeToEnum = mapOf(
            TYPE_MOBILE to Transport.TRANSPORT_CELLULAR,
            TYPE_WIFI to Transport.TRANSPORT_WIFI,
            TYPE_BLUETOOTH to Transport.TRANSPORT_BLUETOOTH,
            TYPE_ETHERNET to Transport.TRANSPORT_ETHERNET,
            TYPE_VPN to Transport.TRANSPORT_VPN,
        )

        @JvmStatic
        fun toConnectivityType(transport: Transport): Int? {
            // Scans every entry for a matching value. TRANSPORT_UNKNOWN and any transport absent
            // from the map, for example TRANSPORT_WIFI_AWARE, give null.
            return connectivityTypeToEnum.filterValues { it == transport }.keys.firstOrNull()
        }

        @JvmStatic
        fun toTransportInt(transport: Transport): Int? {
            // Only TRANSPORT_UNKNOWN gives null here, since every other enum value is in
            // transportIntToEnum.
            return transportIntToEnum.filterValues { it == transport }.keys.firstOrNull()
        }
    }

}
