/*
 * Stores onboarding screen flags as booleans in shared preferences, accepting only keys from two
 * fixed lists: screens that have been shown and screens that are required. Reads and writes send
 * "welcome_page" to the legacy "SpeedTestSettings" file and other keys to "welcome_datasource". An
 * unknown key returns an IllegalArgumentException error without touching storage. At construction
 * the shown flags of the welcome and permission screens are combined once into an onboarded flag
 * held in a BehaviorSubject, which getOnboardedStatus reads.
 */
package com.dranenor.mobile4.app.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.dranenor.framework.VisibleForTesting;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Arrays;
import java.util.List;

public class WelcomeDataSourceImpl implements WelcomeDataSource {

    /**
     * Keys accepted by the shown-state getter and updater; any other key makes them return an
     * error.
     */
    private static final List<String> sShowMode = Arrays.asList(
            "welcome_page",
            "permission_page",
            "privacy_page",
            "bg_sampling_page");

    /**
     * Keys accepted by the required-state getter and updater.
     */
    private static final List<String> sRequiredMode = Arrays.asList(
            "enable_bg_sampling_page",
            "advanced_tracking_page",
            "behavioral_ads_page",
            "consumer_sentiment",
            "pre_config_fetching_pages");

    @VisibleForTesting
    static final String LEGACY_PREFS_NAME = "SpeedTestSettings";

    private final Context mAppContext;
    /**
     * Receives its value from publishOnboardingStatus; as a BehaviorSubject it replays that value
     * to each later subscriber.
     */
    private final BehaviorSubject<Boolean> mOnboardingStatusSubject = BehaviorSubject.create();

    public WelcomeDataSourceImpl(Context appContext) {
        mAppContext = appContext;
        publishOnboardingStatus();
    }

    @Override
    @NonNull
    public Single<Boolean> getOnboardedStatus() {
        // first(false) emits the default only if the subject completes empty, and this class never
        // completes it. A caller that subscribes before the background read finishes waits for
        // that value rather than getting false.
        return mOnboardingStatusSubject.first(false);
    }

    @Override
    @NonNull
    public Single<Boolean> getScreenRequiredState(@NonNull String key) {

        if (!sRequiredMode.contains(key)) {
            return Single.error(new IllegalArgumentException("Invalid screen for required mode: " + key));
        }

        // Only "enable_bg_sampling_page" defaults to true. For example, if the fetch for
        // "behavioral_ads_page" errors, false is reported.
        boolean defaultOnboardingSettingValue = false;

        if ("enable_bg_sampling_page".equals(key)) {
            defaultOnboardingSettingValue = true;
        }

        if (key.equals("welcome_page")) {
            return getBooleanFromLegacySetting(key, defaultOnboardingSettingValue);
        }

        return getBooleanSetting(key, defaultOnboardingSettingValue);
    }

    @Override
    @NonNull
    public Single<Boolean> getScreenShownState(@NonNull String key) {

        if (!sShowMode.contains(key)) {
            return Single.error(new IllegalArgumentException("Invalid screen for shown mode: " + key));
        }

        if (key.equals("welcome_page")) {
            return getBooleanFromLegacySetting(key, false);
        }

        return getBooleanSetting(key, false);
    }

    @Override
    @NonNull
    public Completable updateScreenRequiredState(@NonNull String key, boolean value) {

        if (!sRequiredMode.contains(key)) {
            return Completable.error(new IllegalArgumentException("Invalid screen for required mode: " + key));
        }

        if (key.equals("welcome_page")) {
            return storeBooleanInLegacySetting(key, value);
        }

        return storeBooleanSetting(key, value);
    }

    @Override
    @NonNull
    public Completable updateScreenShownState(@NonNull String key, boolean value) {

        if (!sShowMode.contains(key)) {
            return Completable.error(new IllegalArgumentException("Invalid screen for shown mode: " + key));
        }

        if (key.equals("welcome_page")) {
            return storeBooleanInLegacySetting(key, value);
        }

        return storeBooleanSetting(key, value);
    }

    private Completable storeBooleanInLegacySetting(String key, boolean value) {
        return RxSharedPrefsUtil.storeBoolean(getLegacySettings(mAppContext), key, value);
    }

    private Completable storeBooleanSetting(String key, boolean value) {
        return RxSharedPrefsUtil.storeBoolean(getSettings(mAppContext), key, value);
    }

    /**
     * onErrorReturnItem turns a fetch error into a success carrying defaultValue, so the getters
     * only ever fail on key validation.
     */
    private Single<Boolean> getBooleanFromLegacySetting(String key, boolean defaultValue) {
        return RxSharedPrefsUtil.fetchBoolean(getLegacySettings(mAppContext), key)
                .onErrorReturnItem(defaultValue);
    }

    private Single<Boolean> getBooleanSetting(String key, boolean defaultValue) {
        return RxSharedPrefsUtil.fetchBoolean(getSettings(mAppContext), key)
                .onErrorReturnItem(defaultValue);
    }

    /**
     * Runs once, from the constructor, with the reads on the io scheduler. The result is true if
     * either screen is marked shown; for example, welcome false and permission true gives true.
     * Later calls to updateScreenShownState push no new value into the subject.
     */
    private void publishOnboardingStatus() {

        Single.zip(
                getScreenShownState("welcome_page"),
                getScreenShownState("permission_page"),
                (welcomeShown, permissionShown) -> welcomeShown || permissionShown)
                .doOnSuccess(mOnboardingStatusSubject::onNext)
                .subscribeOn(Schedulers.io()).subscribe();
    }

    private SharedPreferences getSettings(Context context) {
        return context.getSharedPreferences("welcome_datasource", Context.MODE_PRIVATE);
    }

    private SharedPreferences getLegacySettings(Context context) {
        return context.getSharedPreferences(LEGACY_PREFS_NAME, Context.MODE_PRIVATE);
    }
}
