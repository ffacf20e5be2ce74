/*
 * Asynchronous access to the advanced-tracking preference: a Single reads the current value and a
 * Completable stores a new one.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.analytics;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface AnalyticsInteractor {

    Single<Boolean> fetchAdvancedTrackingUserPreference();

    Completable storeAdvancedTrackingUserPreference(boolean enabled);

}
