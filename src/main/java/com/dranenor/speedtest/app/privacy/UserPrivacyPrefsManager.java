/*
 * Keeps the user's explicit choices about behavioral ads and advanced tracking as integers in
 * SettingsDb, one key per choice, and lets callers watch each choice through its own listener set.
 * Reads force whatever is stored into the UNSET..DISABLED range, and an ad-free purchase makes the
 * ads getter report DISABLED. Writes are deferred Completables: the value is stored and the
 * matching listeners are told only when a caller subscribes, and again on each further
 * subscription.
 */
package com.dranenor.speedtest.app.privacy;

import com.dranenor.framework.EventListener;
import com.dranenor.framework.EventListeners;
import com.dranenor.speedtestengine.SettingsDb;

import io.reactivex.Completable;

public class UserPrivacyPrefsManager implements BehavioralAdsUserPref, AdvancedTrackingUserPref {
    private final SettingsDb mSettingsDb;
    /**
     * Fixed at construction; when true the behavioral ads getter returns DISABLED without reading
     * the stored value.
     */
    private final boolean mPurchasedAdFree;
    private final EventListeners<Integer> mAdsPrefListeners = new EventListeners<>();
    private final EventListeners<Integer> mTrackingPrefListeners = new EventListeners<>();

    public UserPrivacyPrefsManager(SettingsDb settingsDb, boolean purchasedAdFree) {
        mSettingsDb = settingsDb;
        mPurchasedAdFree = purchasedAdFree;
    }

    /**
     * A missing key reads as the default 0, and a stored value outside 0..2, say 7, also becomes
     * 0, so callers only ever see UNSET, ENABLED or DISABLED.
     */
    private int getUserPrefOrUnset(String key) {
        return UserPrivacyValue.ensureInRange(mSettingsDb.getSettingInt(key, 0), 0);
    }

    @Override
    public @UserPrivacyValue.PrivacyValue int getUserExplicitAdvancedTrackingPref() {
        return getUserPrefOrUnset("privacy_advanced_tracking:Integer");
    }

    @Override
    public @UserPrivacyValue.PrivacyValue int getUserExplicitBehavioralAdsPref() {
        return mPurchasedAdFree ? UserPrivacyValue.DISABLED : getUserPrefOrUnset("privacy_behavioral_ads:Integer");
    }

    @Override
    public void observeAdvancedTrackingPrefChange(EventListener<Integer> listener) {
        mTrackingPrefListeners.addListener(listener);
    }

    @Override
    public void observeBehavioralAdsPrefChange(EventListener<Integer> listener) {
        mAdsPrefListeners.addListener(listener);
    }

    @Override
    public Completable setUserExplicitAdvancedTrackingPref(@UserPrivacyValue.PrivacyValue final int privacyValue) {
        // If setSettingInt throws, Completable.create turns the exception into onError and
        // doOnComplete never runs, so listeners only hear of values that were written; they are
        // notified on the subscribing thread.
        return Completable
                .create(e -> {
                    mSettingsDb.setSettingInt("privacy_advanced_tracking:Integer", privacyValue);
                    e.onComplete();
                })
                .doOnComplete(() -> mTrackingPrefListeners.notifyOnEvent(privacyValue));
    }

    @Override
    public Completable setUserExplicitBehavioralAdsPref(@UserPrivacyValue.PrivacyValue final int privacyValue) {
        // Same deferred write-then-notify sequence as the tracking setter, but on the ads key and
        // the ads listener set.
        return Completable
                .create(e -> {
                    mSettingsDb.setSettingInt("privacy_behavioral_ads:Integer", privacyValue);
                    e.onComplete();
                })
                .doOnComplete(() -> mAdsPrefListeners.notifyOnEvent(privacyValue));
    }

    @Override
    public void unobserveAdvancedTrackingPrefChange(EventListener<Integer> listener) {
        mTrackingPrefListeners.removeListener(listener);
    }

    @Override
    public void unobserveBehavioralAdsPrefChange(EventListener<Integer> listener) {
        mAdsPrefListeners.removeListener(listener);
    }
}
