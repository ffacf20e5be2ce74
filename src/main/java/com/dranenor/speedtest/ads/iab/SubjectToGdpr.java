/*
 * Maps the stored GDPR flag string to an enum constant and back. getValue gives the string to
 * store, and fromValue turns a stored string into a constant.
 */
package com.dranenor.speedtest.ads.iab;

/**
 * Whether GDPR applies, as stored for the IAB consent framework: "1" when it applies, "0" when it
 * does not, and nothing when unknown.
 */
public enum SubjectToGdpr {
    CMPGDPRUnknown(null),
    CMPGDPRDisabled("0"),
    CMPGDPREnabled("1");

    private final String mValue;

    SubjectToGdpr(String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }

    /**
     * Any value other than "0" or "1", including none, is unknown.
     */
    public static SubjectToGdpr fromValue(String value) {
        for (SubjectToGdpr subjectToGdpr : values()) {
            // The null check skips CMPGDPRUnknown, so a stored null still ends at the fallback
            // below.
            if (subjectToGdpr.mValue != null && subjectToGdpr.mValue.equals(value)) {
                return subjectToGdpr;
            }
        }
        return CMPGDPRUnknown;
    }
}
