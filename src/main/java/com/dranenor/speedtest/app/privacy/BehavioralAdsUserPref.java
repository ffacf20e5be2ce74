/*
 * Reads and writes the user's explicit behavioral-ads choice as an int, returning an RxJava
 * Completable for writes and supporting Integer change listeners.
 */
package com.dranenor.speedtest.app.privacy;

import com.dranenor.framework.EventListener;

import io.reactivex.Completable;

public interface BehavioralAdsUserPref {

    Completable setUserExplicitBehavioralAdsPref(int behavioralAdsPref);

    int getUserExplicitBehavioralAdsPref();

    void observeBehavioralAdsPrefChange(EventListener<Integer> listener);

    void unobserveBehavioralAdsPrefChange(EventListener<Integer> listener);

}
