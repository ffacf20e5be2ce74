package com.dranenor.mobile4.app.data;

import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.mobile4.screens.main.sidemenu.settings.UserSettings;
import com.dranenor.speedtestengine.SettingsDb;

import io.reactivex.b;
import io.reactivex.d;
import io.reactivex.d0;
import io.reactivex.e0;
import io.reactivex.f;
import io.reactivex.functions.a;
import io.reactivex.g0;
import io.reactivex.subjects.c;
import io.reactivex.u;

/**
 * An implementation of the UserPrefs interface that uses the SettingsDb to store the user
 * settings and issues rxjava events when pref changes occur.
 *
 */
public class UserPrefsImpl implements UserPrefs {

    @VisibleForInnerAccess
    final SettingsDb mSettingsDb;

    @VisibleForInnerAccess
    final c<ChangeEvent> mChangeEventTopic;

    public UserPrefsImpl(SettingsDb settingsDb) {
        mSettingsDb = settingsDb;
        // The same object emits change events and is the observable returned by
        // prefChangeObservable.
        mChangeEventTopic = c.d();
    }

    @Override
    public d0<Integer> getSpeedUnits() {
        // The value is read inside subscribe, so each subscription reads the store afresh.
        return d0.h(new g0<Integer>() {
            @Override
            public void subscribe(e0<Integer> emitter) throws Exception {
                emitter.onSuccess(safeGetSpeedUnits());
            }
        });
    }

    @Override
    public d0<UserSettings> getAll() {
        return d0.h(new g0<UserSettings>() {
            @Override
            public void subscribe(e0<UserSettings> emitter) throws Exception {
                // These key strings must match the ones used by the store methods, or reads will
                // fall back to the defaults given here.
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

    /**
     * Nothing is written until subscribe runs, and each subscription writes again.
     */
    private b storeInt(final String key, final int value) {
        return b.create(new f() {
            @Override
            public void subscribe(d emitter) throws Exception {
                mSettingsDb.setSettingIntAsync(key, value);
                emitter.onComplete();
            }
        });
    }

    private b storeString(final String key, final String value) {
        return b.create(new f() {
            @Override
            public void subscribe(d emitter) throws Exception {
                mSettingsDb.setSettingString(key, value);
                emitter.onComplete();
            }
        });
    }

    @Override
    public u<ChangeEvent> prefChangeObservable() {
        return mChangeEventTopic;
    }

    @VisibleForInnerAccess
    int safeGetSpeedUnits() {
        int speedUnits = mSettingsDb.safeGetInt("speedUnitIndex", 1);
        // Only ids 1, 2 and 3 are accepted. Any other stored value, such as 0, 4 or a negative,
        // reads as 1, the same as the default.
        if (speedUnits != 1 && speedUnits != 2 && speedUnits != 3) {
            speedUnits = 1;
        }
        return speedUnits;
    }

    @Override
    public b storeSpeedUnits(int speedUnitsId) {
        // Also flags SPEED_SCALE (0x1|0x2 = 0x3), so observers receive onSpeedScalePrefChange as
        // well as the unit change.
        return storeInt("speedUnitIndex", speedUnitsId)
                .doOnComplete(notifyObserversAction(ChangeType.SPEED_UNITS | ChangeType.SPEED_SCALE));
    }

    @Override
    public b storeUserTypeAndCustomerId(String userType, String customerId) {
        // The customer id is written only after the user type completes, and a single 0xC event
        // follows both writes. A failed first write skips the second write and the event.
        return storeString("user_type:String", userType)
                .andThen(storeString("customer_id:String", customerId))
                .doOnComplete(notifyObserversAction(ChangeType.USER_TYPE | ChangeType.CUSTOMER_ID));
    }

    private b storeGaugeScale(String key, int scaleId) {
        return storeInt(key, scaleId)
                .doOnComplete(notifyObserversAction(ChangeType.SPEED_SCALE));
    }

    @Override
    public b storeMegabitsGaugeScale(int scaleId) {
        return storeGaugeScale("megabits_gauge_scale:Integer", scaleId);
    }

    @Override
    public b storeMegabytesGaugeScale(int scaleId) {
        return storeGaugeScale("megabytes_gauge_scale:Integer", scaleId);
    }

    @Override
    public b storeKilobytesGaugeScale(int scaleId) {
        return storeGaugeScale("kilobytes_gauge_scale:Integer", scaleId);
    }

    /**
     * The event carries a full snapshot read after the write chain completes, not only the changed
     * value. An error earlier in the chain means no event is sent.
     */
    private a notifyObserversAction(@ChangeType final int changeType) {
        return new a() {
            @Override
            public void run() throws Exception {
                // The settings are read synchronously, on the same thread as the
                // previous steps in the chain.
                UserSettings settings = getAll().g();

                mChangeEventTopic.onNext(ChangeEvent.create(settings, changeType));
            }
        };
    }

}
