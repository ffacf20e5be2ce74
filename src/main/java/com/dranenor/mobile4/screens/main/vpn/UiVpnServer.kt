/*
 * Serializable value holding a server's country code and city.
 */
package com.dranenor.mobile4.screens.main.vpn

import kotlinx.serialization.Serializable

@Serializable
data class UiVpnServer(
    val countryCode: String,
    val city: String
)
