/*
 * A serializable country choice by optional code; a null code is the AUTO_SELECT constant.
 */
package com.dranenor.mobile4.screens.main.vpn

import kotlinx.serialization.Serializable

@Serializable
data class UiVpnCountry(val countryCode: String?) {
    companion object {
        val AUTO_SELECT= UiVpnCountry(null)
    }
}
