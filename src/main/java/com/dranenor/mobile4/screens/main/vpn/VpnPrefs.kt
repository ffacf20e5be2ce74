/*
 * Declares the persisted VPN settings: the reconnect-request flag, the chosen country code, the
 * two disclaimer dismissals, the cached account, the first-connection flag and privacy-prompt
 * acceptance, each setter having a matching getter.
 */
package com.dranenor.mobile4.screens.main.vpn

import com.dranenor.speedtest.vpn.CachedVpnAccount

internal interface VpnPrefs {
    fun isRequestTypeReconnect(): Boolean
    /**
     * The reconnect request is a single boolean that stays set until clearStoredRequestType resets
     * it.
     */
    fun setRequestAsReconnect()
    fun clearStoredRequestType()
    fun setVpnSelectionCountryCode(countryCode: String?)
    fun getVpnSelectionCountryCode(): String?
    fun setSpeedtestUsageDisclaimerDismissed()
    fun wasSpeedtestVpnUsageDisclaimerDismissed(): Boolean
    fun setVideotestUsageDisclaimerDismissed()
    fun wasVideotestVpnUsageDisclaimerDismissed(): Boolean
    fun saveCachedVpnAccount(cachedVpnAccount: CachedVpnAccount)
    fun getCachedVpnAccount(): CachedVpnAccount?
    fun isVpnNeverConnected(): Boolean
    fun saveVpnConnected(value: Boolean)
    fun isPrivacyPromptAccepted(): Boolean
    fun savePrivacyPromptAccepted()
}
