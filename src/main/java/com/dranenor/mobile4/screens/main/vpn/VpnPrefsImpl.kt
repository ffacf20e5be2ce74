/*
 * Stores the VPN preferences as key-value entries in SettingsDb, and each getter supplies its own
 * default for an unset key. Every key ends in a colon and the type it holds, matching the Boolean
 * or String accessor used. Three keys come from the VpnPrefsKt constants and the rest are written
 * inline, so a setter and its getter must use the same literal to meet.
 */
package com.dranenor.mobile4.screens.main.vpn

import com.dranenor.speedtest.vpn.CachedVpnAccount
import com.dranenor.speedtestengine.SettingsDb

internal class VpnPrefsImpl(private val settings: SettingsDb) : VpnPrefs {
    override fun isRequestTypeReconnect(): Boolean {
        // Defaults to false, so a reconnect counts as requested only after setRequestAsReconnect.
        return settings.getSettingBoolean(PREF_KEY_VPN_RECONNECT_REQUEST, false)
    }

    override fun setRequestAsReconnect() {
        settings.setSettingBoolean(PREF_KEY_VPN_RECONNECT_REQUEST, true)
    }

    override fun clearStoredRequestType() {
        settings.setSettingBoolean(PREF_KEY_VPN_RECONNECT_REQUEST, false)
    }

    override fun setVpnSelectionCountryCode(countryCode: String?) {
        // A null code is passed to the store as is.
        settings.setSettingString(PREF_KEY_VPN_SELECTED_COUNTRY_COUNTRY_CODE, countryCode)
    }

    override fun getVpnSelectionCountryCode(): String? {
        // An unset entry reads as null.
        return settings.getSettingString(PREF_KEY_VPN_SELECTED_COUNTRY_COUNTRY_CODE, null)
    }

    override fun setSpeedtestUsageDisclaimerDismissed() {
        // The same literal key is read in wasSpeedtestVpnUsageDisclaimerDismissed, so the two must
        // change together.
        settings.setSettingBoolean("vpn_data_usage_message_dismissed:Boolean", true)
    }

    override fun wasSpeedtestVpnUsageDisclaimerDismissed(): Boolean {
        return settings.getSettingBoolean("vpn_data_usage_message_dismissed:Boolean", false)
    }

    override fun setVideotestUsageDisclaimerDismissed() {
        settings.setSettingBoolean(PREF_KEY_VIDEOTEST_VPN_USAGE_DISCLAIMER_DISMISSED, true)
    }

    override fun wasVideotestVpnUsageDisclaimerDismissed(): Boolean {
        return settings.getSettingBoolean(PREF_KEY_VIDEOTEST_VPN_USAGE_DISCLAIMER_DISMISSED, false)
    }

    override fun saveCachedVpnAccount(cachedVpnAccount: CachedVpnAccount) {
        // The account is kept as the JSON string from toJson and rebuilt with
        // CachedVpnAccount.fromJson, so both must agree on the format.
        val json = cachedVpnAccount.toJson()
        settings.setSettingString("vpn_account_cached_json:String", json)
    }

    override fun getCachedVpnAccount(): CachedVpnAccount? {
        val jsonString = settings.getSettingString("vpn_account_cached_json:String", "")
        return CachedVpnAccount.fromJson(jsonString)
    }

    override fun isVpnNeverConnected(): Boolean {
        // Defaults to true, so before any saveVpnConnected call the VPN counts as never connected.
        return settings.getSettingBoolean("vpnNeverConnected:Boolean", true)
    }

    /**
     * The value is stored negated under the never-connected key, so isVpnNeverConnected returns
     * false once true was passed here.
     */
    override fun saveVpnConnected(value: Boolean) {
        settings.setSettingBoolean("vpnNeverConnected:Boolean", !value)
    }

    override fun isPrivacyPromptAccepted(): Boolean {
        return settings.getSettingBoolean("VPNPromptPrivacyAccepted:Boolean", false)
    }

    override fun savePrivacyPromptAccepted() {
        settings.setSettingBoolean("VPNPromptPrivacyAccepted:Boolean", true)
    }
}
