package com.dranenor.speedtest.vpn

/**
 * State of the VPN account managed by the VPN account manager.
 */
sealed class VpnAccount
