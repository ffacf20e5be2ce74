package com.dranenor.mobile4.screens.onboarding

import com.dranenor.mobile4.app.data.onboarding.OnBoardingState
import io.reactivex.u

/**
 * Source of onboarding flow states for the presenter.
 */
interface OnBoardingInteractor {
    fun onBoardingState(): u<OnBoardingState>
}
