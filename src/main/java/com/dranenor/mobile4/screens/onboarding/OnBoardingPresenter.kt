/*
 * Presenter contract: subscribe to viewState, and pair each onReady with onUnReady.
 */
package com.dranenor.mobile4.screens.onboarding

import io.reactivex.Observable

interface OnBoardingPresenter {

    fun viewState(): Observable<ViewState>

    fun onReady()

    fun onUnReady()
}
