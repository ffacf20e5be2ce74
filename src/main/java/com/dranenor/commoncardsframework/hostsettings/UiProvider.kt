/*
 * Immutable value holding a provider's display name, subtitle, network type and VPN connection
 * state.
 */
package com.dranenor.commoncardsframework.hostsettings

import com.dranenor.commoncardsframework.adapters.NetworkType

data class UiProvider(
    val connectionType: NetworkType,
    val vpnConnected: Boolean,
    val providerName: String,
    val providerSubtitle: String
)
