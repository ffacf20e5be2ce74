/*
 * Reactive contract for the onboarding status and for per-screen required and shown flags keyed by
 * screen name. Reads return Single<Boolean> and updates return Completable.
 */
package com.dranenor.mobile4.app.data;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface WelcomeDataSource {
    @NonNull
    Single<Boolean> getOnboardedStatus();

    @NonNull
    Single<Boolean> getScreenRequiredState(@NonNull String screenName);

    @NonNull
    Single<Boolean> getScreenShownState(@NonNull String screenName);

    @NonNull
    Completable updateScreenRequiredState(@NonNull String screenName, boolean newRequiredState);

    @NonNull
    Completable updateScreenShownState(@NonNull String screenName, boolean newShownState);
}
