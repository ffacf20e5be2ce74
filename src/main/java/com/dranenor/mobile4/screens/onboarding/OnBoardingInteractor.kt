/*
 * Supplies the stream of onboarding states that the presenter reduces into view states.
 */
package com.dranenor.mobile4.screens.onboarding

import com.dranenor.mobile4.app.data.onboarding.OnBoardingState
import io.reactivex.Observable

interface OnBoardingInteractor {
    fun onBoardingState(): Observable<OnBoardingState>
}
