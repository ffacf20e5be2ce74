package com.dranenor.mobile4.app.interactor;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Entries are plain strings matched by equality, so different screens need distinct names to avoid
 * completing each other's interest.
 */
public interface NavInteractor {
    /**
     * Adds a name to the navigation stack. The name is also 'registered'. When the
     * resulting 'Completable' is disposed, if {@code removeOnDispose} is true, then
     * the name will be removed from the navigation stack.
     *
     * @return Completable Completable that completes when this name is removed from
     * the navigation stack.
     */
    Completable pushAndRegisterBackNavInterest(String navEntry, boolean removeOnDispose);

    /**
     * Unregisters the name at the top of the navigation stack and returns the
     * name.
     */
    Single<String> requestBackNav();
}
