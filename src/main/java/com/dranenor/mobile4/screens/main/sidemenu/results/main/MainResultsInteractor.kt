package com.dranenor.mobile4.screens.main.sidemenu.results.main

import com.dranenor.mobile4.app.data.accounts.signin.SignInState
import com.dranenor.speedtestengine.TestResult
import com.dranenor.speedtestengine.videostore.Result
import io.reactivex.u

/**
 * Interacts with the external world on behalf of the presenter.
 */
internal interface MainResultsInteractor {
    /**
     * Streams the presenter consumes: speed results, video results and sign-in state.
     */
    fun speedTestResultsState(): u<List<TestResult>>
    fun videoResultsState(): u<List<Result>>
    fun signInStateRx(): u<SignInState>
}
