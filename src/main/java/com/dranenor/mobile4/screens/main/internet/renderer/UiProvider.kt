/*
 * Wraps a provider and VPN state for the UI, reading connection type, VPN status and endpoint from
 * them on each access.
 */
package com.dranenor.mobile4.screens.main.internet.renderer

import com.dranenor.mobile4.screens.main.RSProvider
import com.dranenor.mobile4.screens.main.RSVpn

data class UiProvider(
        private var provider: RSProvider,
        private val vpn: RSVpn,
        val isTablet: Boolean = false) {

    val vpnConnected: Boolean
        get() = vpn.isConnected

    val innerProvider: RSProvider
        get() = provider

    val connectionType: Int
        get() = provider.networkInfo.connectionType

    /**
     * Null whenever the VPN is disconnected.
     */
    val vpnEndpoint: String?
        get() = if (vpnConnected) vpn.endpointLocation else null

    fun providerName(): String = (provider.name ?: "")

}
