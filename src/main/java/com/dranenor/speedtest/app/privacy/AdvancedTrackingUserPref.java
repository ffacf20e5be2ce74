/*
 * Reads and writes the user's explicit advanced-tracking choice as an int, returning an RxJava
 * Completable for writes and supporting Integer change listeners.
 */
package com.dranenor.speedtest.app.privacy;

import com.dranenor.framework.EventListener;

import io.reactivex.Completable;

public interface AdvancedTrackingUserPref {

    Completable setUserExplicitAdvancedTrackingPref(int trackingPref);

    int getUserExplicitAdvancedTrackingPref();

    void observeAdvancedTrackingPrefChange(EventListener<Integer> listener);

    void unobserveAdvancedTrackingPrefChange(EventListener<Integer> listener);

}
