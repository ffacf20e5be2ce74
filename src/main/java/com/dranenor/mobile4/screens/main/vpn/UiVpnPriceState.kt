/*
 * The states of a VPN price lookup, serializable with kotlinx.serialization; only a successful
 * fetch carries price text.
 */
package com.dranenor.mobile4.screens.main.vpn

import kotlinx.serialization.Serializable

@Serializable
sealed class UiVpnPriceState {
    @Serializable
    object FETCHING : UiVpnPriceState()

    @Serializable
    data class FETCH_SUCCESS(
        val price: String,
    ) : UiVpnPriceState()

    @Serializable
    object FETCH_ERROR : UiVpnPriceState()
}
