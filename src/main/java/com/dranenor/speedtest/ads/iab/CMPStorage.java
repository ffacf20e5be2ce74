/*
 * Gives consent storage an instance interface: every method forwards to the static method of the
 * same name on CMPStorageStatic, passing the Context supplied at construction. The CCPA string,
 * CMP-present flag and subject-to-GDPR value can be read back here, while the consent string is
 * write-only through this class.
 */
package com.dranenor.speedtest.ads.iab;

import android.content.Context;

public class CMPStorage {
    private final Context mContext;

    public CMPStorage(Context context) {
        mContext = context;
    }

    public String getCCPAPrivacyString() {
        return CMPStorageStatic.getCCPAPrivacyString(mContext);
    }

    public boolean getCmpPresentValue() {
        return CMPStorageStatic.getCmpPresentValue(mContext);
    }

    public SubjectToGdpr getSubjectToGdpr() {
        return CMPStorageStatic.getSubjectToGdpr(mContext);
    }

    public void setCCPAPrivacyString(String consentString) {
        CMPStorageStatic.setCCPAPrivacyString(mContext, consentString);
    }

    public void setCmpPresentValue(boolean isPresent) {
        CMPStorageStatic.setCmpPresentValue(mContext, isPresent);
    }

    public void setConsentString(String consentString) {
        CMPStorageStatic.setConsentString(mContext, consentString);
    }

    public void setSubjectToGdpr(SubjectToGdpr subjectToGdpr) {
        CMPStorageStatic.setSubjectToGdpr(mContext, subjectToGdpr);
    }
}
