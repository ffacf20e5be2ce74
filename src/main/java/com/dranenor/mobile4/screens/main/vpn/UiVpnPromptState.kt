/*
 * The VPN prompts the UI can show, with NONE meaning no prompt; only the three price-bearing
 * prompts hold data.
 */
package com.dranenor.mobile4.screens.main.vpn

sealed class UiVpnPromptState {
    object NONE : UiVpnPromptState()
    object INSTALL : UiVpnPromptState()
    object PRIVACY : UiVpnPromptState()
    object SYSTEM_VPN : UiVpnPromptState()
    object VPN_ERROR : UiVpnPromptState()
    object VPN_CANT_GET_PRICE_ERROR : UiVpnPromptState()
    object LEARN_MORE : UiVpnPromptState()
    object VPN_ERROR_REJECT_ID : UiVpnPromptState()
    /**
     * The price defaults to an empty string, so the class can be built without a price.
     */
    data class MAX_QUOTA_REACHED(val price: String = "") : UiVpnPromptState()
    data class GO_PREMIUM(val price: String = "") : UiVpnPromptState()
    data class GO_PREMIUM_WHILE_CONNECTED(val price: String = "") : UiVpnPromptState()
}
