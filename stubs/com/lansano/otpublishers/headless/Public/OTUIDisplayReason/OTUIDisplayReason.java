// Stand-in for the consent SDK's OTUIDisplayReason (com.lansano.otpublishers.headless); the SDK is not served.
package com.lansano.otpublishers.headless.Public.OTUIDisplayReason;

/**
 * Why a consent view was shown; passed to OTEventListener.onShowBanner and onShowPreferenceCenter.
 */
public class OTUIDisplayReason {
    private final String description;

    public OTUIDisplayReason(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
