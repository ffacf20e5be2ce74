/*
 * Contract for pushing onboarding state changes and observing the resulting stream.
 */
package com.dranenor.mobile4.app.data.onboarding

import io.reactivex.Observable

interface OnBoardingStatePublisher {
    fun publishState(newState: OnBoardingState)

    fun onBoardingState(): Observable<OnBoardingState>
}
