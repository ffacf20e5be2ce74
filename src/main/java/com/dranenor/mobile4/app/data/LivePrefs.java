/*
 * Keeps the live feature's settings in the private "live_prefs" SharedPreferences file, with
 * RxJava Single reads and Completable writes. Impl passes every read and write to
 * RxSharedPrefsUtil. The boolean and int keys survive a restart. The selected app package is
 * prefixed with a random qualifier held by the Impl instance, so only that instance can read it
 * back.
 */
package com.dranenor.mobile4.app.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.dranenor.framework.VisibleForInnerAccess;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.UUID;

public interface LivePrefs {

    /**
     * Returns selected app package name for live test.
     *
     * If an error occurs because this value isn't set then Single.tryOnError() with
     * NotFoundException.
     */
    Single<String> getSelectedAppPackageName();

    /**
     * Errors with NotFoundException when the key has never been stored.
     */
    Single<Boolean> isLiveOnboardingCompleted();

    /**
     * Never errors on a missing key, because Impl turns any read error into false.
     */
    Single<Boolean> isLiveUserEnabled();

    /**
     * Errors with NotFoundException if the last-viewed key is absent.
     */
    Single<Integer> lastOnboardingPageViewed();

    Completable storeLiveOnboardingCompleted(boolean completed);

    Completable storeLiveUserEnabled(boolean enabled);

    /**
     * The value is stored as qualifier|packageName, for example "abc|com.example". Reading splits
     * at the first '|', so the package name comes back whole even if it contains '|'.
     */
    Completable storeSelectedAppPackageName(@NonNull String packageName);

    class Impl implements LivePrefs {

        final static String PREFS = "live_prefs";
        final static String KEY_SELECTED_APP = "selected_app";
        final static String KEY_LIVE_ENABLED = "enabled";
        final static String KEY_LIVE_ONBOARDING_COMPLETED = "onboarding_completed";
        final static String KEY_LAST_ONBOARDING_VIEW = "last_onboarding_view";

        /**
         * This random UUID is made once per Impl and prefixes the selected-app value. After a
         * restart or in another instance, the old value reads as not found.
         */
        @NonNull
        @VisibleForInnerAccess
        final String mSessionQualifier;

        private final Context mContext;

        Impl(Context context) {
            mSessionQualifier = UUID.randomUUID().toString();
            // Holding the application context keeps this long-lived object from pinning the
            // caller's Activity or Service.
            mContext = context.getApplicationContext();
        }

        @VisibleForInnerAccess
        SharedPreferences acquirePrefs() {
            // The file is looked up on each call rather than cached. The platform returns the same
            // SharedPreferences object for the same name.
            return mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }

        @Override
        public Single<String> getSelectedAppPackageName() {
            return RxSharedPrefsUtil.fetchQualifiedString(acquirePrefs(), mSessionQualifier,
                    KEY_SELECTED_APP);
        }

        @Override
        public Single<Boolean> isLiveOnboardingCompleted() {
            return RxSharedPrefsUtil.fetchBoolean(acquirePrefs(), KEY_LIVE_ONBOARDING_COMPLETED);
        }

        @Override
        public Single<Boolean> isLiveUserEnabled() {
            return RxSharedPrefsUtil.fetchBoolean(acquirePrefs(), KEY_LIVE_ENABLED)
                    .onErrorReturnItem(false);
        }

        @Override
        public Single<Integer> lastOnboardingPageViewed() {
            return RxSharedPrefsUtil.fetchInt(acquirePrefs(), KEY_LAST_ONBOARDING_VIEW);
        }

        @Override
        public Completable storeLiveOnboardingCompleted(boolean completed) {
            // The prefs are acquired at call time, but nothing is written until the Completable is
            // subscribed. commit() runs synchronously, and a false result becomes
            // StoreFailedException.
            return RxSharedPrefsUtil.storeBoolean(acquirePrefs(), KEY_LIVE_ONBOARDING_COMPLETED,
                    completed);
        }

        @Override
        public Completable storeLiveUserEnabled(boolean enabled) {
            return RxSharedPrefsUtil.storeBoolean(acquirePrefs(), KEY_LIVE_ENABLED, enabled);
        }

        @Override
        public Completable storeSelectedAppPackageName(@NonNull String packageName) {
            return RxSharedPrefsUtil.storeQualifiedString(acquirePrefs(), mSessionQualifier,
                    KEY_SELECTED_APP, packageName);
        }
    }
}
