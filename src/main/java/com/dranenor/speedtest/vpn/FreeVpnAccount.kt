/*
 * A free VPN account state holding a username and an optional usage.
 */
package com.dranenor.speedtest.vpn

data class FreeVpnAccount(
        val username: String,
        val usage: VpnAccountUsage?
) : VpnAccount()
