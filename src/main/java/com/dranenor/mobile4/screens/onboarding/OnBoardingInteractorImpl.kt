/*
 * Passes onboarding states straight through from OnBoardingFlowManager, with no filtering or
 * mapping. This keeps the presenter depending only on the interactor interface.
 */
package com.dranenor.mobile4.screens.onboarding

import com.dranenor.mobile4.app.data.onboarding.OnBoardingFlowManager
import com.dranenor.mobile4.app.data.onboarding.OnBoardingState
import io.reactivex.Observable

class OnBoardingInteractorImpl(private val onBoardingFlowManager: OnBoardingFlowManager) : OnBoardingInteractor {

    override fun onBoardingState(): Observable<OnBoardingState> {
        return onBoardingFlowManager.onBoardingState()
    }

}
