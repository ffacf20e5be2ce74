/*
 * Maps an Android Network and its optional capabilities to a ConnectedNetwork, or null.
 */
package com.dranenor.speedtest.app.net

import android.net.Network
import android.net.NetworkCapabilities

interface ConnectedNetworkFactory {
    fun forCapabilities(network: Network, capabilities: NetworkCapabilities?): ConnectedNetwork?
}
