package com.dranenor.speedtest.vpn

/**
 * Data object which binds username with usage for that username.
 */
internal data class UsageForAccount(val username: String, val usage: VpnAccountUsage?)
