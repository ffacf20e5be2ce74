/*
 * Keeps an advanced-tracking on/off flag derived from the user's explicit choice and the GDPR
 * restriction state, caches it, and tells Boolean listeners when it flips. initialize() registers
 * two dependency listeners that ignore their payload and call onDependencyStateChanged(). That
 * method recomputes the flag through computeAdvancedTrackingState() and notifies only on an actual
 * change. Until initialize() runs, the cached flag reads false.
 */
package com.dranenor.speedtest.app.privacy;

import androidx.annotation.VisibleForTesting;

import com.dranenor.framework.EventListener;
import com.dranenor.framework.EventListeners;
import com.dranenor.framework.PendingValue;
import com.dranenor.framework.VisibleForInnerAccess;

public class AdvancedTrackingSessionPref {
    private final GDPRPrivacyRestrictedManager mGDPRPrivacyRestrictedManager;
    private final AdvancedTrackingUserPref mAdvancedTrackingUserPref;

    /**
     * Cached result that starts false, so a first computation that also yields false sends no
     * notification.
     */
    private boolean mAdvancedTrackingEnabled = false;
    private final EventListeners<Boolean> mListeners = new EventListeners<>();
    @VisibleForTesting
    final EventListener<Boolean> mGDPRPrivacyCallback = b -> onDependencyStateChanged();

    @VisibleForTesting
    final EventListener<Integer> mAdvancedTrackingPrefListener = integer -> onDependencyStateChanged();

    public AdvancedTrackingSessionPref(GDPRPrivacyRestrictedManager gdprPrivacyRestrictedManager,
                                       AdvancedTrackingUserPref advancedTrackingUserPref) {
        mGDPRPrivacyRestrictedManager = gdprPrivacyRestrictedManager;
        mAdvancedTrackingUserPref = advancedTrackingUserPref;
    }

    /**
     * A nonzero preference wins outright, and only the value 1 enables: 2 or -1 both yield false.
     * With 0, unresolved GDPR state yields false, and resolved state yields true only when it is
     * not restricted.
     */
    private boolean computeAdvancedTrackingState() {
        // First priority is explicit user preference: 0 means unset, 1 means enabled
        final int userPref = mAdvancedTrackingUserPref.getUserExplicitAdvancedTrackingPref();
        if (userPref != 0) {
            return userPref == 1;
        }

        final PendingValue<Boolean> isPrivacyRestricted = mGDPRPrivacyRestrictedManager.getGDPRRestrictedState();
        if (!isPrivacyRestricted.isResolved()) {
            // Don't know yet so default to false for now
            return false;
        }

        // Enabled only when privacy restrictions are known not to apply.
        return isPrivacyRestricted.isResolvedAndEquals(false);
    }

    public void addListener(EventListener<Boolean> listener) {
        mListeners.addListener(listener);
    }

    public void removeListener(EventListener<Boolean> listener) {
        mListeners.removeListener(listener);
    }

    public boolean getAdvancedTrackingEnabled() {
        return mAdvancedTrackingEnabled;
    }

    /**
     * Listeners are registered before the closing call, which sets the cached flag from current
     * dependency values, so listeners added earlier hear true at once if it differs from the
     * initial false.
     */
    public void initialize() {
        mGDPRPrivacyRestrictedManager.requestStateResolvedCallback(mGDPRPrivacyCallback);
        mAdvancedTrackingUserPref.observeAdvancedTrackingPrefChange(mAdvancedTrackingPrefListener);
        onDependencyStateChanged();
    }

    @VisibleForInnerAccess
    protected void onDependencyStateChanged() {
        final boolean newState = computeAdvancedTrackingState();
        if (mAdvancedTrackingEnabled == newState) {
            return;
        }
        mAdvancedTrackingEnabled = newState;
        mListeners.notifyOnEvent(mAdvancedTrackingEnabled);
    }
}
