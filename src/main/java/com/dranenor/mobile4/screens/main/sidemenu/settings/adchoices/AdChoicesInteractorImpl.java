/*
 * Reads the behavioral ads setting from a session preference and writes the user's explicit choice
 * to a separate user preference, wrapping both in RxJava types.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.adchoices;

import com.dranenor.speedtest.app.privacy.BehavioralAdsSessionPref;
import com.dranenor.speedtest.app.privacy.BehavioralAdsUserPref;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class AdChoicesInteractorImpl implements AdChoicesInteractor {

    private final BehavioralAdsUserPref mBehavioralAdsUserPref;
    private final BehavioralAdsSessionPref mBehavioralAdsSessionPref;


    public AdChoicesInteractorImpl(BehavioralAdsUserPref userPref,
                                   BehavioralAdsSessionPref sessionPref) {
        mBehavioralAdsUserPref = userPref;
        mBehavioralAdsSessionPref = sessionPref;
    }

    @Override
    public Single<Boolean> fetchBehavioralAdsEnabledUserPreference() {
        // Single.create defers the read until subscription, so each subscriber gets the value
        // current at that moment; an exception from the getter reaches the subscriber as an error.
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                emitter.onSuccess(mBehavioralAdsSessionPref.getBehavioralAdsEnabled());
            }
        });
    }

    /**
     * Returns the user preference's Completable as is, so when the write actually runs is decided
     * by that object.
     */
    @Override
    public Completable storeBehavioralAdsUserPreference(boolean enabled) {
        // 1 = behavioral ads enabled, 2 = behavioral ads disabled
        return mBehavioralAdsUserPref.setUserExplicitBehavioralAdsPref(
                enabled ? 1
                        : 2);
    }
}
