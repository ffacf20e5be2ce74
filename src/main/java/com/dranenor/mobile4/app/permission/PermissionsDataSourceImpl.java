/*
 * Stores the permissions reminder counters as integers in a private SharedPreferences file and
 * reports fixed limits. Increments read the stored value (default 0), add one and write it back
 * with a synchronous commit inside Completable.create, so the write runs each time the returned
 * Completable is subscribed. Counter reads and limits use Single.just, so the value is taken when
 * the method is called, not when the Single is subscribed.
 */
package com.dranenor.mobile4.app.permission;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.Completable;
import io.reactivex.Single;

public class PermissionsDataSourceImpl implements PermissionsDataSource {

    /**
     * Keys inside the "permissions_datasource" preferences file; an absent key reads as 0 for both
     * counters.
     */
    private static final String PREF_KEY_NUMBER_OF_TESTS_TAKEN = "tests_taken:Integer";
    private static final String PREF_KEY_NUMBER_OF_PERMISSIONS_REMINDER_DISMISSED = "reminder_dismissed:Integer";

    /**
     * Constants rather than stored values; the limit getters return them as-is and nothing in this
     * class compares them with the counters.
     */
    private static final int MAX_TESTS_FOR_REMINDER = 10;
    private static final int MAX_REMINDER_DISMISSES = 3;

    private final Context mAppContext;

    public PermissionsDataSourceImpl(Context appContext) {
        mAppContext = appContext;
    }


    private int getSettingInt(String key, int def) {
        return getSettings(mAppContext).getInt(key, def);
    }

    private SharedPreferences getSettings(Context context) {
        return context.getSharedPreferences("permissions_datasource", Context.MODE_PRIVATE);
    }

    @Override
    public Completable incrementNumberOfTestsTakenForPermissionsReminder() {
        return Completable.create(emitter -> {
            // Example: a stored 9 becomes 10; an absent key counts as 0 and becomes 1.
            setSettingInt(PREF_KEY_NUMBER_OF_TESTS_TAKEN, getSettingInt(PREF_KEY_NUMBER_OF_TESTS_TAKEN, 0) + 1);
            emitter.onComplete();
        });
    }

    @Override
    public Completable clearNumberOfTestsTakenForPermissionsReminder() {
        return Completable.create(emitter -> {
            setSettingInt(PREF_KEY_NUMBER_OF_TESTS_TAKEN, 0);
            emitter.onComplete();
        });
    }

    @Override
    public Single<Integer> currentNumberOfTestForReminder() {
        // The preference is read now, at call time, so a later subscriber sees this snapshot even
        // if an increment ran in between.
        return Single.just(getSettingInt(PREF_KEY_NUMBER_OF_TESTS_TAKEN, 0));
    }

    @Override
    public Single<Integer> getLimitOfTestsUntilReminder() {
        return Single.just(MAX_TESTS_FOR_REMINDER);
    }

    @Override
    public Completable incrementNumberOfReminderDismisses() {
        return Completable.create(emitter -> {
            setSettingInt(PREF_KEY_NUMBER_OF_PERMISSIONS_REMINDER_DISMISSED, getSettingInt(PREF_KEY_NUMBER_OF_PERMISSIONS_REMINDER_DISMISSED, 0) + 1);
            emitter.onComplete();
        });
    }


    @Override
    public Single<Integer> currentNumberOfReminderDismisses() {
        return Single.just(getSettingInt(PREF_KEY_NUMBER_OF_PERMISSIONS_REMINDER_DISMISSED, 0));
    }

    @Override
    public Single<Integer> getLimitOfReminderDismisses() {
        return Single.just(MAX_REMINDER_DISMISSES);
    }

    public boolean setSettingInt(String key, int value) {
        SharedPreferences sharedPref = getSettings(mAppContext);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(key, value);
        // commit() writes synchronously and returns whether the write succeeded; the Completables
        // above ignore this result and complete either way.
        return editor.commit();
    }
}
