/*
 * Converts VPN accounts to and from the CachedVpnAccount record kept in VpnPrefs, using the
 * VPN_FREE and VPN_PAID tier strings to tell them apart.
 */
package com.dranenor.speedtest.vpn

import com.dranenor.mobile4.screens.main.vpn.VpnPrefs

class VpnCachedDataStorage internal constructor(private val vpnPrefs: VpnPrefs) {

    fun getCachedVpnAccount(): VpnAccount {
        val cachedVpnAccount = vpnPrefs.getCachedVpnAccount() ?: return NoVpnAccount
        // Any tier other than the two known strings reads back as NoVpnAccount, and only a free
        // account keeps its cached usage.
        return when (cachedVpnAccount.tier) {
            VPN_PAID -> PaidVpnAccount(cachedVpnAccount.username)
            VPN_FREE -> FreeVpnAccount(cachedVpnAccount.username, cachedVpnAccount.usage)
            else -> NoVpnAccount
        }
    }

    fun saveCachedVpnAccount(vpnAccount: VpnAccount) {
        val cachedVpnAccount: CachedVpnAccount = when (vpnAccount) {
            // NoVpnAccount is saved as a CachedVpnAccount built from its defaults, and its tier
            // decides what reading it back returns.
            NoVpnAccount -> CachedVpnAccount()
            is FreeVpnAccount -> CachedVpnAccount(VPN_FREE, vpnAccount.username, vpnAccount.usage)
            is PaidVpnAccount -> CachedVpnAccount(VPN_PAID, vpnAccount.username)
        }
        vpnPrefs.saveCachedVpnAccount(cachedVpnAccount)
    }
}
