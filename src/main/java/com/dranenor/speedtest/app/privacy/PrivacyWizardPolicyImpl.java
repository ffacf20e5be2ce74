/*
 * Tells the intro wizard which privacy slides to show once the GDPR restricted state is known.
 * While that state is pending, added listeners are held; initialize registers for the manager's
 * resolution callback, and on resolution the held listeners are notified once and dropped.
 * Listeners added after resolution are called back immediately. getPrivacyWizardConfig then
 * returns null for unrestricted users or when every slide is already answered. Otherwise it
 * returns a config built from the stored ad and tracking preferences, the ads state and the
 * consumer-sentiment page state.
 */
package com.dranenor.speedtest.app.privacy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.dranenor.framework.EventListener;
import com.dranenor.framework.ListenersBase;
import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.speedtest.ads.AdsManager;

import java.util.List;

public class PrivacyWizardPolicyImpl implements PrivacyWizardPolicy {
    private final GDPRPrivacyRestrictedManager mGDPRPrivacyRestrictedManager;
    private final AdsManager mAdsManager;
    private final BehavioralAdsUserPref mBehavioralAdsUserPref;
    private final AdvancedTrackingUserPref mAdvancedTrackingUserPref;
    @VisibleForTesting
    final EventListener<Boolean> mGDPRPrivacyCallback = gdprRestricted -> onDependencyStateChanged();
    private final ConsumerSentimentPageStateManager mConsumerSentimentPageStateManager;

    @VisibleForTesting
    class Listeners extends ListenersBase.ListListeners<Listener> implements PrivacyWizardPolicy.Listener {
        public Listeners() {
            super(false);
        }

        @Override
        public void onPrivacyPolicyConfigured() {
            int i;

            List<Listener> listeners = prepareNotifyListeners();

            try {
                for (i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onPrivacyPolicyConfigured();
                }
            } finally {
                endNotifyListeners(listeners);
            }
        }
    }

    @VisibleForTesting
    @NonNull
    Listeners mListeners = new Listeners();

    public PrivacyWizardPolicyImpl(
            GDPRPrivacyRestrictedManager gdprPrivacyRestrictedManager,
            AdsManager adsManager,
            BehavioralAdsUserPref behavioralAdsUserPref,
            AdvancedTrackingUserPref advancedTrackingUserPref,
            ConsumerSentimentPageStateManager consumerSentimentPageStateManager) {
        mGDPRPrivacyRestrictedManager = gdprPrivacyRestrictedManager;
        mAdsManager = adsManager;
        mBehavioralAdsUserPref = behavioralAdsUserPref;
        mAdvancedTrackingUserPref = advancedTrackingUserPref;
        mConsumerSentimentPageStateManager = consumerSentimentPageStateManager;
    }

    private boolean computeIsChecking() {
        final boolean isGDPRRestrictedStateResolved = mGDPRPrivacyRestrictedManager.getGDPRRestrictedState().isResolved();
        return !isGDPRRestrictedStateResolved;
    }

    @Nullable
    private PrivacyWizardConfig computeWizardConfig() {
        // Callers must wait for onPrivacyPolicyConfigured; calling this while the GDPR state is
        // still pending throws.
        if (computeIsChecking()) {
            throw new IllegalStateException("Can't compute config while in checking state");
        }
        if (mGDPRPrivacyRestrictedManager.getGDPRRestrictedState()
                .isResolvedAndEquals(Boolean.FALSE)) {
            return null;
        }
        final int behavioralAdsPref = mBehavioralAdsUserPref.getUserExplicitBehavioralAdsPref();
        final int advancedTrackingPref = mAdvancedTrackingUserPref.getUserExplicitAdvancedTrackingPref();
        final boolean showConsumerSentimentPage = mConsumerSentimentPageStateManager.shouldShowConsumerSentimentPage();

        // A stored preference of 0 counts as unanswered here.
        final boolean allSlidesAnswered =
                (behavioralAdsPref != 0) &&
                (advancedTrackingPref != 0) &&
                !showConsumerSentimentPage;

        if (allSlidesAnswered) {
            return null;
        }

        // Example: ads pref 0, tracking pref 2 and no sentiment page give a config without the
        // tracking slide, whose ads slide depends on the ads state not being 1. If the ads state
        // is 1 and only the ads pref is unanswered, the result is an all-false config, not null.
        return PrivacyWizardConfig.builder()
                .includeAdsSlide((behavioralAdsPref == 0) &&
                        mAdsManager.getAdsState() != 1)
                .includeTrackingSlide(advancedTrackingPref == 0)
                .includeConsumerSentimentSlide(mConsumerSentimentPageStateManager.shouldShowConsumerSentimentPage())
                .build();
    }

    private void notifyTerminalState(Listener l) {
        l.onPrivacyPolicyConfigured();
    }

    @Override
    public void addListener(Listener listener) {
        // Only listeners added while pending are stored; after resolution the call is immediate
        // and nothing is kept, so removeListener then has nothing to remove.
        if (computeIsChecking()) {
            mListeners.addListener(listener);
        } else {
            notifyTerminalState(listener);
        }
    }

    @Override
    @Nullable
    public PrivacyWizardPolicy.PrivacyWizardConfig getPrivacyWizardConfig() {
        return computeWizardConfig();
    }

    @Override
    public void initialize() {
        // Without this call, held listeners are never notified; if the state is already resolved,
        // the callback fires at once and notifies whatever is held.
        mGDPRPrivacyRestrictedManager.requestStateResolvedCallback(mGDPRPrivacyCallback);
    }

    @Override
    public void removeListener(Listener listener) {
        mListeners.removeListener(listener);
    }

    @VisibleForInnerAccess
    protected void onDependencyStateChanged() {
        if (computeIsChecking()) {
            return;
        }
        Listeners listeners = mListeners;
        // Save previous listeners should anything be registered while notifying
        // which would be a no-op anyway as we've passed a terminal state
        mListeners = new Listeners();
        notifyTerminalState(listeners);
    }

}
