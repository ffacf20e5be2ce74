/*
 * Connection credentials and options; the target country defaults to null and the data-limit flag
 * to false.
 */
package com.dranenor.speedtest.vpn

data class VpnConnectParams(
    val user: String,
    val password: String,
    val accountLocation: VpnAccountLocation?,
    val targetCountryCode: String? = null,
    val isDataLimitReached: Boolean = false
)
