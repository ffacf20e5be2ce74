package com.dranenor.mobile4.screens.main.sidemenu.results.main

import com.dranenor.mobile4.app.data.accounts.signin.SignInState
import com.dranenor.speedtestengine.TestResult
import com.dranenor.speedtestengine.videostore.Result
import io.reactivex.Observable

/**
 * Interacts with the external world on behalf of the presenter.
 */
internal interface MainResultsInteractor {
    /**
     * Streams the presenter consumes: speed results, video results and sign-in state.
     */
    fun speedTestResultsState(): Observable<List<TestResult>>
    fun videoResultsState(): Observable<List<Result>>
    fun signInStateRx(): Observable<SignInState>
}
