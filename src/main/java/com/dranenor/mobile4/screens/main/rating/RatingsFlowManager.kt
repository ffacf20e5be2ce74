package com.dranenor.mobile4.screens.main.rating

import io.reactivex.Observable

/**
 * Every prompt answer is turned into the next state and passed back into handleRatingsFlow.
 */
interface RatingsFlowManager {

    /**
     * Function to handle the Ratings Flow state. This is where all the transition/show state logic is implemented.
     */
    fun handleRatingsFlow(state: RatingsFlowState)

    /**
     * Returns an observable of whether the In-App review flow was triggered.
     */
    fun inAppReviewObservable(): Observable<Boolean>
}
