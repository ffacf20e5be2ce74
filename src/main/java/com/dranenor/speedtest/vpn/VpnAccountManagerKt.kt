package com.dranenor.speedtest.vpn

import com.dranenor.mobile4.screens.main.vpn.UiVpnAccountState

const val VPN_ACCOUNT_SERIALIZER = "vpnAccountRxSerializer"

private fun PaidVpnAccount.logMetrics(metrics: VpnConnectionMetrics) {
    metrics.logVpnSubscriptionTier()
}

/**
 * The when has no else branch, so every new VpnAccount subtype needs its own branch here.
 */
fun VpnAccount.toUiVpnAccountState(): UiVpnAccountState {
    return when (this) {
        NoVpnAccount -> UiVpnAccountState.NO_ACCOUNT
        is FreeVpnAccount -> UiVpnAccountState.FREE
        is PaidVpnAccount -> UiVpnAccountState.PAID
    }
}

fun Throwable.isRetryableAccountNetworkError(): Boolean {
    // No error is currently treated as retryable.
    return false
}
