/*
 * Serializable VPN screen state. Servers start as an empty list with no selection, and the price
 * starts as FETCHING.
 */
package com.dranenor.mobile4.screens.main.vpn

import kotlinx.serialization.Serializable

@Serializable
data class UiState(
    val vpnState: UiVpnState,
    val serversState: UiVpnServersState =
        UiVpnServersState(
            emptyList(),
            null,
        ),
    val vpnPrice: UiVpnPriceState = UiVpnPriceState.FETCHING,
)
