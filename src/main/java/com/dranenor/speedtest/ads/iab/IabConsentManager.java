/*
 * Keeps the consent values in CMPStorage in step with two inputs: the ads state from AdsManager
 * and the GDPR restricted state from GDPRPrivacyRestrictedManager. initialize must run first; it
 * marks a CMP as present, caches both inputs, registers listeners for changes and writes every
 * derived value once. Each later change replaces the cached input and rewrites the subject-to-GDPR
 * value, the consent string and the CCPA string together, so the three stored values always come
 * from the same pair of inputs.
 */
package com.dranenor.speedtest.ads.iab;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.dranenor.framework.EventListener;
import com.dranenor.framework.PendingValue;
import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.app.privacy.GDPRPrivacyRestrictedManager;

public class IabConsentManager {
    private final CMPStorage mCMPStorage;
    private final AdsManager mAdsManager;
    private final GDPRPrivacyRestrictedManager mGDPRPrivacyRestrictedManager;

    // Ads state as reported by AdsManager.getAdsState(); 3 is the state in which consent is granted
    private int mAdsState = 1;

    /**
     * Starts pending, so until initialize or the resolution callback replaces it the consent
     * string is null and, in ads state 3, the subject value is Unknown.
     */
    @NonNull
    private PendingValue<Boolean> mGdprRestrictedState = PendingValue.createPending();

    public static final String IAB_CCPA_OPTIN = "1YN-";
    public static final String IAB_CCPA_OPTOUT = "1YY-";
    public static final String IAB_CCPA_DEFAULT = IAB_CCPA_OPTOUT;
    public static final String CCPA_US_PRIVACY_KEY = "IABUSPrivacy_String";

    public IabConsentManager(
            CMPStorage cmpStorage,
            AdsManager adsManager,
            GDPRPrivacyRestrictedManager gdprManager) {
        mCMPStorage = cmpStorage;
        mAdsManager = adsManager;
        mGDPRPrivacyRestrictedManager = gdprManager;
    }

    @Nullable
    private String getCurrentConsentString() {
        // Fixed consent string, only provided when GDPR restricted and ads state is 3
        return mGdprRestrictedState.isResolvedAndEquals(true) && mAdsState == 3 ?
               "BOTR_hWOTR_hWAAAAAktAB-AAA__-ABgAD__4A" :
               null;
    }

    @NonNull
    private SubjectToGdpr getCurrentSubjectToGdpr() {
        // Any other ads state reports GDPR as enabled regardless of the restricted state; for
        // example state 1 gives Enabled, a null consent string and CCPA opt-out.
        if (mAdsState != 3) {
            return SubjectToGdpr.CMPGDPREnabled;
        }
        // Unknown until the GDPR restricted state has been resolved
        if (!mGdprRestrictedState.isResolved()) {
            return SubjectToGdpr.CMPGDPRUnknown;
        }

        // With ads state 3, resolved true gives Enabled plus the fixed consent string, while
        // resolved false gives Disabled and a null consent string.
        return mGdprRestrictedState.isResolvedAndEquals(true) ? SubjectToGdpr.CMPGDPREnabled :
               SubjectToGdpr.CMPGDPRDisabled;
    }

    private void syncConsentFrameworkValue() {
        mCMPStorage.setSubjectToGdpr(getCurrentSubjectToGdpr());
        mCMPStorage.setConsentString(getCurrentConsentString());
        mCMPStorage.setCCPAPrivacyString(getCurrentCCPAString());
    }

    @NonNull
    public String getCurrentCCPAString() {
        return mAdsState == 3 ? IAB_CCPA_OPTIN : IAB_CCPA_OPTOUT;
    }

    public void initialize() {
        mCMPStorage.setCmpPresentValue(true);
        mAdsState = mAdsManager.getAdsState();
        mAdsManager.addListener(new AdsManager.AdsManagerListener() {
            @Override
            public void onAdsStateChange() {
                IabConsentManager.this.onAdsStateChange();
            }
        });
        // A still-pending state read here is replaced later by the value passed to the callback
        // below.
        mGdprRestrictedState = mGDPRPrivacyRestrictedManager.getGDPRRestrictedState();
        mGDPRPrivacyRestrictedManager.requestStateResolvedCallback(new EventListener<Boolean>() {
            @Override
            public void onEvent(Boolean arg) {
                IabConsentManager.this.onGdprStateChange(arg);
            }
        });


        syncConsentFrameworkValue();
    }

    @VisibleForInnerAccess
    protected void onAdsStateChange() {
        int state = mAdsManager.getAdsState();
        // An unchanged state is ignored, so repeated notifications do not rewrite storage.
        if (state == mAdsState) {
            return;
        }

        mAdsState = state;
        syncConsentFrameworkValue();
    }

    @VisibleForTesting
    @VisibleForInnerAccess
    void onGdprStateChange(boolean isRestricted) {
        mGdprRestrictedState = PendingValue.createResolved(isRestricted);
        syncConsentFrameworkValue();
    }
}
