/*
 * Serializable state holding a list of countries and a current selection that may be null.
 */
package com.dranenor.mobile4.screens.main.vpn

import kotlinx.serialization.Serializable

@Serializable
data class UiVpnServersState(
    val countries: List<UiVpnCountry>,
    val currentSelection: UiVpnCountry?
)
