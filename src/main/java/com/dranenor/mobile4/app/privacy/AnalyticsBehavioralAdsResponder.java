/*
 * Mirrors the behavioral-ads session preference into the ONBOARDING_PERSONALIZED_ADS analytics
 * permission attribute, pushing the current value on initialize and each later change reported to
 * the listener.
 */
package com.dranenor.mobile4.app.privacy;

import androidx.annotation.NonNull;

import com.dranenor.framework.EventListener;
import com.dranenor.mobile4.app.analytics.PermissionAnalytics;
import com.dranenor.mobile4.app.analytics.PermissionAnalyticsKtx;
import com.dranenor.speedtest.app.privacy.BehavioralAdsSessionPref;

public class AnalyticsBehavioralAdsResponder implements EventListener<Boolean> {

    private final BehavioralAdsSessionPref mBehavioralAdsSessionPref;

    public AnalyticsBehavioralAdsResponder(@NonNull  BehavioralAdsSessionPref behavioralAdsSessionPref) {
        mBehavioralAdsSessionPref = behavioralAdsSessionPref;
    }

    private void pushTrackingState(boolean enabled) {
        PermissionAnalyticsKtx.setPermissionAttr(
                PermissionAnalytics.Permission.ONBOARDING_PERSONALIZED_ADS, enabled);
    }

    /**
     * Must be called for anything to be pushed; the constructor neither reads the preference nor
     * registers. The current value goes out before registering.
     */
    public void initialize() {
        pushTrackingState(mBehavioralAdsSessionPref.getBehavioralAdsEnabled());
        mBehavioralAdsSessionPref.addListener(this);
    }

    @Override
    public void onEvent(Boolean event) {
        // The event is unboxed to boolean, so it must not be null.
        pushTrackingState(event);
    }
}
