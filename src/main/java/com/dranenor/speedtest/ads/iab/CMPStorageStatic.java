/*
 * Every call looks the store up again through preferences(), so no state is kept between calls.
 * String values go through putString, while the CMP-present flag is written directly as a boolean.
 * The US privacy string uses a key that IabConsentManager defines rather than one declared here.
 */
package com.dranenor.speedtest.ads.iab;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes the IAB consent framework values in the app's default shared preferences, where
 * ad SDKs look for them. A null string removes the value.
 */
public final class CMPStorageStatic {
    static final String SUBJECT_TO_GDPR_KEY = "IABConsent_SubjectToGDPR";
    static final String CONSENT_STRING_KEY = "IABConsent_ConsentString";
    static final String CMP_PRESENT_KEY = "IABConsent_CMPPresent";

    private CMPStorageStatic() {
    }

    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        // apply() updates the in-memory values at once and writes to disk in the background. A
        // read straight after sees the new value, but the write is not yet on disk when this
        // returns.
        editor.apply();
    }

    public static String getCCPAPrivacyString(Context context) {
        return preferences(context).getString(IabConsentManager.CCPA_US_PRIVACY_KEY, null);
    }

    public static void setCCPAPrivacyString(Context context, String privacyString) {
        putString(context, IabConsentManager.CCPA_US_PRIVACY_KEY, privacyString);
    }

    /**
     * Returns false when the flag was never written.
     */
    public static boolean getCmpPresentValue(Context context) {
        return preferences(context).getBoolean(CMP_PRESENT_KEY, false);
    }

    public static void setCmpPresentValue(Context context, boolean isPresent) {
        preferences(context).edit().putBoolean(CMP_PRESENT_KEY, isPresent).apply();
    }

    public static void setConsentString(Context context, String consentString) {
        putString(context, CONSENT_STRING_KEY, consentString);
    }

    /**
     * A missing entry reads as null, which comes back as CMPGDPRUnknown.
     */
    public static SubjectToGdpr getSubjectToGdpr(Context context) {
        return SubjectToGdpr.fromValue(preferences(context).getString(SUBJECT_TO_GDPR_KEY, null));
    }

    /**
     * CMPGDPRUnknown carries a null value, so setting it removes the key, and a later
     * getSubjectToGdpr returns CMPGDPRUnknown again.
     */
    public static void setSubjectToGdpr(Context context, SubjectToGdpr subjectToGdpr) {
        putString(context, SUBJECT_TO_GDPR_KEY, subjectToGdpr.getValue());
    }
}
