/*
 * Stores user preferences in a SettingsDb and republishes each completed write as a ChangeEvent on
 * a PublishSubject. Reads and writes are lazy: each Single or Completable body runs only on
 * subscription, on the subscribing thread, since no scheduler is set. Each public write chains a
 * private store helper to notifyObserversAction through doOnComplete. That action rereads all
 * settings and emits the snapshot with the matching ChangeType mask.
 */
package com.dranenor.mobile4.app.data;

import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.mobile4.screens.main.sidemenu.settings.UserSettings;
import com.dranenor.speedtestengine.SettingsDb;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

/**
 * An implementation of the UserPrefs interface that uses the SettingsDb to store the user
 * settings and issues rxjava events when pref changes occur.
 *
 */
public class UserPrefsImpl implements UserPrefs {

    @VisibleForInnerAccess
    final SettingsDb mSettingsDb;

    /**
     * Sole outlet for change events from every write. Nothing in this class calls onComplete or
     * onError on it, so the stream stays open.
     */
    @VisibleForInnerAccess
    final PublishSubject<ChangeEvent> mChangeEventTopic;

    public UserPrefsImpl(SettingsDb settingsDb) {
        mSettingsDb = settingsDb;
        mChangeEventTopic = PublishSubject.create();
    }

    @Override
    public Single<Integer> getSpeedUnits() {
        return Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                emitter.onSuccess(safeGetSpeedUnits());
            }
        });
    }

    @Override
    public Single<UserSettings> getAll() {
        return Single.create(new SingleOnSubscribe<UserSettings>() {
            @Override
            public void subscribe(SingleEmitter<UserSettings> emitter) throws Exception {
                // Each scale key is read with its own second argument: 2 for megabits, 0 for
                // megabytes and 1 for kilobytes. User type passes "consumer" and customer id
                // passes null.
                int megabitsScaleId = mSettingsDb.safeGetInt("megabits_gauge_scale:Integer", 2);
                int megabytesScaleId = mSettingsDb.safeGetInt("megabytes_gauge_scale:Integer", 0);
                int kilobytesScaleId = mSettingsDb.safeGetInt("kilobytes_gauge_scale:Integer", 1);

                UserSettings settings = UserSettings.builder()
                        .speedUnits(safeGetSpeedUnits())
                        .megabitsScaleId(megabitsScaleId)
                        .megabytesScaleId(megabytesScaleId)
                        .kilobytesScaleId(kilobytesScaleId)
                        .userType(mSettingsDb.safeGetString("user_type:String", "consumer"))
                        .customerId(mSettingsDb.safeGetString("customer_id:String", null))
                        .build();
                emitter.onSuccess(settings);
            }
        });
    }

    private Completable storeInt(final String key, final int value) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                // The emitter completes as soon as this call returns, and the change notification
                // in doOnComplete runs right after it.
                mSettingsDb.setSettingIntAsync(key, value);
                emitter.onComplete();
            }
        });
    }

    private Completable storeString(final String key, final String value) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                mSettingsDb.setSettingString(key, value);
                emitter.onComplete();
            }
        });
    }

    @Override
    public Observable<ChangeEvent> prefChangeObservable() {
        // Returns the subject itself, so callers only receive events emitted after they subscribe,
        // with no replay of earlier changes.
        return mChangeEventTopic;
    }

    @VisibleForInnerAccess
    int safeGetSpeedUnits() {
        // Only ids 1, 2 and 3 pass. Any other stored value, such as 0 or 4, becomes 1, the same
        // value given as the read's second argument.
        int speedUnits = mSettingsDb.safeGetInt("speedUnitIndex", 1);
        if (speedUnits != 1 && speedUnits != 2 && speedUnits != 3) {
            speedUnits = 1;
        }
        return speedUnits;
    }

    @Override
    public Completable storeSpeedUnits(int speedUnitsId) {
        // SPEED_SCALE is flagged as well (mask 0x3), so UserPrefsObserverImpl also sends a fresh
        // selected scale after a unit change.
        return storeInt("speedUnitIndex", speedUnitsId)
                .doOnComplete(notifyObserversAction(ChangeType.SPEED_UNITS | ChangeType.SPEED_SCALE));
    }

    @Override
    public Completable storeUserTypeAndCustomerId(String userType, String customerId) {
        // andThen writes the customer id only after the user type write completes. A single event
        // with mask 0xC follows both writes, not one event per key.
        return storeString("user_type:String", userType)
                .andThen(storeString("customer_id:String", customerId))
                .doOnComplete(notifyObserversAction(ChangeType.USER_TYPE | ChangeType.CUSTOMER_ID));
    }

    private Completable storeGaugeScale(String key, int scaleId) {
        return storeInt(key, scaleId)
                .doOnComplete(notifyObserversAction(ChangeType.SPEED_SCALE));
    }

    @Override
    public Completable storeMegabitsGaugeScale(int scaleId) {
        return storeGaugeScale("megabits_gauge_scale:Integer", scaleId);
    }

    @Override
    public Completable storeMegabytesGaugeScale(int scaleId) {
        return storeGaugeScale("megabytes_gauge_scale:Integer", scaleId);
    }

    @Override
    public Completable storeKilobytesGaugeScale(int scaleId) {
        return storeGaugeScale("kilobytes_gauge_scale:Integer", scaleId);
    }

    /**
     * Builds the step that doOnComplete runs after a store. It blocks on getAll for a full
     * snapshot, then emits that snapshot with the given mask. If getAll throws, the subscriber
     * gets that error instead of completion.
     */
    private Action notifyObserversAction(@ChangeType final int changeType) {
        return new Action() {
            @Override
            public void run() throws Exception {
                // The settings are read synchronously, on the same thread as the
                // previous steps in the chain.
                UserSettings settings = getAll().blockingGet();

                // onNext runs on whichever thread ran the store, so prefChangeObservable
                // subscribers receive the event on that thread.
                mChangeEventTopic.onNext(ChangeEvent.create(settings, changeType));
            }
        };
    }

}
