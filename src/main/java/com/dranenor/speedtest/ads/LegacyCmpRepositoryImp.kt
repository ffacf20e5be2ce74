package com.dranenor.speedtest.ads

import android.content.Context
import androidx.preference.PreferenceManager
import com.dranenor.speedtestengine.SettingsDb

/**
 * An implementation of LegacyCmpRepository that provides accessors backed by Shared Preferences from
 * the legacy Consent Management Platform (CMP). This is responsible for:
 *
 * Providing a method to clear the stored consent statuses.
 * Providing explicit user consent when it can be inferred. Users who purchased the ad free product
 * are treated as having disabled _Behavioral_ ads.
 *
 */
class LegacyCmpRepositoryImp(
    private val context: Context,
    private val settingsDb: SettingsDb,
    private val purchasedAdFree: Boolean
) : LegacyCmpRepository {

    override fun getUserExplicitAdvancedTrackingPref(): Int {
        return getUserPrefOrUnset("privacy_advanced_tracking:Integer")
    }

    /**
     * Ad-free purchase overrides any stored value, so this returns PRIVACY_DISABLED even when the
     * user never set the preference.
     */
    override fun getUserExplicitBehavioralAdsPref(): Int {
        // If they have the ad free product, they're done with ads
        if (purchasedAdFree) {
            return PRIVACY_DISABLED
        }

        return getUserPrefOrUnset("privacy_behavioral_ads:Integer")
    }

    override fun clearConsentStatuses() {
        // Clears the GDPR and the US privacy keys alike. The consent string also goes, not only
        // the parsed vendor and purpose sets.
        removeConsentStatus(CONSENT_STRING)
        removeConsentStatus(SUBJECT_TO_GDPR)
        removeConsentStatus(CMP_PRESENT)
        removeConsentStatus(VENDORS)
        removeConsentStatus(PURPOSES)
        removeConsentStatus(CCPA_US_PRIVACY_KEY)
    }

    private fun getUserPrefOrUnset(key: String): Int {
        // A missing key reads as PRIVACY_UNSET (0), so "never asked" and "never stored" look the
        // same to callers.
        return settingsDb.getSettingInt(key, PRIVACY_UNSET)
    }

    private fun removeConsentStatus(name: String) {
        // commit() writes synchronously, so each key is gone before clearConsentStatuses returns.
        // Removing a key that is not present leaves the preferences unchanged.
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(name).commit()
    }

    companion object {
        // Value for an unevaluated consent state
        const val PRIVACY_UNSET = 0
        // Value for an explicitly disabled privacy preference
        const val PRIVACY_DISABLED = 2

        // Strings representing the keys in the shared preferences which is declared/used/modified
        // by the SDK.
        private const val CONSENT_STRING = "IABConsent_ConsentString"
        private const val SUBJECT_TO_GDPR = "IABConsent_SubjectToGDPR"
        private const val CMP_PRESENT = "IABConsent_CMPPresent"
        private const val VENDORS = "IABConsent_ParsedVendorConsents"
        private const val PURPOSES = "IABConsent_ParsedPurposeConsents"
        private const val CCPA_US_PRIVACY_KEY = "IABUSPrivacy_String"
    }
}
