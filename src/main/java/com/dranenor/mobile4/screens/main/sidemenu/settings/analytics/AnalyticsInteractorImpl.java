/*
 * Reads and writes the advanced-tracking setting through two preference objects. Reads go to the
 * session preference, and writes go to the user preference as an integer code. The read is wrapped
 * in Single.create, so nothing is fetched until subscription, and each subscription reads again.
 * The write returns the preference object's Completable unchanged, so its timing and thread depend
 * on that object.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.analytics;

import com.dranenor.speedtest.app.privacy.AdvancedTrackingSessionPref;
import com.dranenor.speedtest.app.privacy.AdvancedTrackingUserPref;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class AnalyticsInteractorImpl implements AnalyticsInteractor{

    private final AdvancedTrackingUserPref mAdvancedTrackingUserPref;
    private final AdvancedTrackingSessionPref mAdvancedTrackingStateManager;

    public AnalyticsInteractorImpl(AdvancedTrackingUserPref userPref,
                                   AdvancedTrackingSessionPref stateManager) {
        mAdvancedTrackingUserPref = userPref;
        mAdvancedTrackingStateManager = stateManager;
    }

    @Override
    public Single<Boolean> fetchAdvancedTrackingUserPreference() {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                // No scheduler is applied, so the value arrives on the subscribing thread, inside
                // the subscribe call itself. An exception thrown by the getter reaches the
                // subscriber's onError through Single.create.
                emitter.onSuccess(mAdvancedTrackingStateManager.getAdvancedTrackingEnabled());
            }
        });
    }

    @Override
    public Completable storeAdvancedTrackingUserPreference(boolean enabled) {
        // 1 when enabled, 2 when disabled
        int preference = enabled ? 1 : 2;
        return mAdvancedTrackingUserPref.setUserExplicitAdvancedTrackingPref(preference);
    }

}
