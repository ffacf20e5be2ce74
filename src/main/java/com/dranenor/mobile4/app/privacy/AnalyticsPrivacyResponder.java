/*
 * Mirrors the advanced-tracking session preference into the ONBOARDING_IMPROVE_SPEEDTEST analytics
 * permission attribute, pushing the current value on initialize and each later change reported to
 * the listener.
 */
package com.dranenor.mobile4.app.privacy;

import com.dranenor.framework.EventListener;
import com.dranenor.mobile4.app.analytics.PermissionAnalytics;
import com.dranenor.mobile4.app.analytics.PermissionAnalyticsKtx;
import com.dranenor.speedtest.app.privacy.AdvancedTrackingSessionPref;

public class AnalyticsPrivacyResponder implements EventListener<Boolean> {
    private final AdvancedTrackingSessionPref mAdvancedTrackingSessionPref;

    public AnalyticsPrivacyResponder(AdvancedTrackingSessionPref advancedTrackingSessionPref) {
        mAdvancedTrackingSessionPref = advancedTrackingSessionPref;
    }

    private void pushTrackingState(boolean enabled) {
        PermissionAnalyticsKtx.setPermissionAttr(
                PermissionAnalytics.Permission.ONBOARDING_IMPROVE_SPEEDTEST, enabled);
    }

    /**
     * Must be called for anything to be pushed; the constructor neither reads the preference nor
     * registers. The current value goes out before registering.
     */
    public void initialize() {
        pushTrackingState(mAdvancedTrackingSessionPref.getAdvancedTrackingEnabled());
        mAdvancedTrackingSessionPref.addListener(this);
    }

    @Override
    public void onEvent(Boolean event) {
        // The event is unboxed to boolean, so it must not be null.
        pushTrackingState(event);
    }
}
