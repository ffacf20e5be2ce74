package com.dranenor.commoncardsframework.adapters

import kotlinx.coroutines.flow.Flow

/**
 * Enables observation of the current ads-free state.  The adapter reports true if the
 * current user is in a state where ads should not show and false if ads can be displayed.
 * The interface allows framework/ui layer to use the state without concerning themselves
 * with where that state comes from.
 */
interface AdsFreeAdapter {
    /**
     * Returns an observable that emits the most recent value of the ads-free state
     * at the time of item observing and notifies of changes as they occur.
     */
    fun observeAdsFree(): Flow<Boolean>
}
