/*
 * A paid VPN account state that carries only the username.
 */
package com.dranenor.speedtest.vpn

data class PaidVpnAccount(
        val username: String
) : VpnAccount()
