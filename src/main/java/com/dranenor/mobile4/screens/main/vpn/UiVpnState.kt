package com.dranenor.mobile4.screens.main.vpn

import kotlinx.serialization.Serializable

/**
 * Model for VPN state to be observed by the UI
 */
@Serializable
data class UiVpnState(
    val connectionState: UiVpnConnectionState,
    val vpnNeverConnected: Boolean,
    val server: UiVpnServer? = null,
    val usage: UiUsageData? = null,
    val accountState: UiVpnAccountState = UiVpnAccountState.NO_ACCOUNT,
    val vpnWarning: Boolean = false,
) {
    /**
     * Only PAID counts as premium; every other state, including the NO_ACCOUNT default, gives
     * false.
     */
    val isVpnPremiumUser: Boolean
        get() = UiVpnAccountState.PAID == accountState
}
