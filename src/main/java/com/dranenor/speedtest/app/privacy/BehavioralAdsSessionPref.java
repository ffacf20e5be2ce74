/*
 * Keeps a behavioral-ads on/off flag derived from the user's explicit choice, the GDPR restriction
 * state and a privacy override value, caches it, and notifies Boolean listeners when it changes.
 * initialize() registers three dependency listeners, each ignoring its payload and calling
 * onDependencyStateChanged(). That method recomputes through computeBehavioralAdState() and
 * notifies only on an actual flip. Before initialize() the flag reads false.
 */
package com.dranenor.speedtest.app.privacy;

import androidx.annotation.VisibleForTesting;

import com.dranenor.framework.EventListener;
import com.dranenor.framework.EventListeners;
import com.dranenor.framework.PendingValue;
import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.speedtest.app.privacy.privacyoverride.PrivacyOverridesPolicy;

import kotlin.Unit;

public class BehavioralAdsSessionPref {

    private final GDPRPrivacyRestrictedManager mGDPRPrivacyRestrictedManager;
    private final BehavioralAdsUserPref mBehavioralAdsUserPref;
    private final PrivacyOverridesPolicy mPrivacyOverridesPolicy;

    /**
     * Starts false, so an initial computation of false triggers no notification.
     */
    private boolean mBehavioralAdsEnabled = false;
    private final EventListeners<Boolean> mListeners = new EventListeners<>();
    @VisibleForTesting
    final EventListener<Boolean> mGDPRPrivacyCallback = new EventListener<Boolean>() {
        @Override
        public void onEvent(Boolean b) {
            onDependencyStateChanged();
        }
    };

    @VisibleForTesting
    final EventListener<Integer> mBehaviorAdsPrefListener = new EventListener<Integer>() {
        @Override
        public void onEvent(Integer integer) {
            onDependencyStateChanged();
        }
    };

    @VisibleForTesting
    final EventListener<Unit> mPrivacyOverrideCallback = unit -> onDependencyStateChanged();

    public BehavioralAdsSessionPref(GDPRPrivacyRestrictedManager gdprPrivacyRestrictedManager,
                                    BehavioralAdsUserPref behavioralAdsUserPref,
                                    PrivacyOverridesPolicy privacyOverridesPolicy) {
        mGDPRPrivacyRestrictedManager = gdprPrivacyRestrictedManager;
        mBehavioralAdsUserPref = behavioralAdsUserPref;
        mPrivacyOverridesPolicy = privacyOverridesPolicy;
    }

    /**
     * Order of precedence: a nonzero user preference decides alone, with only 1 enabling.
     * Otherwise, unresolved GDPR state gives false.
     */
    private boolean computeBehavioralAdState() {
        // First priority is explicit user preference: 0 means unset, 1 means enabled
        final int userPref = mBehavioralAdsUserPref.getUserExplicitBehavioralAdsPref();
        if (userPref != 0) {
            return userPref == 1;
        }

        final PendingValue<Boolean> isPrivacyRestricted = mGDPRPrivacyRestrictedManager.getGDPRRestrictedState();
        if (!isPrivacyRestricted.isResolved()) {
            // Don't know yet so default to false for now
            return false;
        }

        /**
         * If the GDPR status is restricted, disable the behavioral ads
         * otherwise depend on the privacy override to get the value.
         * If privacy override value not available than enable the behavioral ads
         * in the ROW region.
         */
        if(isPrivacyRestricted.isResolvedAndEquals(true))
            return false;

        // Reached only with GDPR resolved and not restricted. A null override yields true;
        // otherwise the override's own value is used, so an override of false gives false.
        return mPrivacyOverridesPolicy.getBehavioralAdsOverrideValue() == null
                ? true : mPrivacyOverridesPolicy.getBehavioralAdsOverrideValue();
    }

    public void addListener(EventListener<Boolean> listener) {
        mListeners.addListener(listener);
    }

    public void removeListener(EventListener<Boolean> listener) {
        mListeners.removeListener(listener);
    }

    public boolean getBehavioralAdsEnabled() {
        return mBehavioralAdsEnabled;
    }

    /**
     * Registration happens before the first computation, and that computation sets the cached flag
     * from the current values of all three dependencies.
     */
    public void initialize() {
        mGDPRPrivacyRestrictedManager.requestStateResolvedCallback(mGDPRPrivacyCallback);
        mBehavioralAdsUserPref.observeBehavioralAdsPrefChange(mBehaviorAdsPrefListener);
        mPrivacyOverridesPolicy.addListener(mPrivacyOverrideCallback);
        onDependencyStateChanged();
    }

    @VisibleForInnerAccess
    protected void onDependencyStateChanged() {
        final boolean newState = computeBehavioralAdState();
        if (mBehavioralAdsEnabled == newState) {
            return;
        }
        mBehavioralAdsEnabled = newState;
        mListeners.notifyOnEvent(mBehavioralAdsEnabled);
    }
}
