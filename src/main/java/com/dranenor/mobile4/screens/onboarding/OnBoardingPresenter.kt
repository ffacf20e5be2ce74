package com.dranenor.mobile4.screens.onboarding

import io.reactivex.u

/**
 * Call onReady to start pushing view states and onUnReady to stop.
 */
interface OnBoardingPresenter {

    fun viewState(): u<ViewState>

    fun onReady()

    fun onUnReady()
}
