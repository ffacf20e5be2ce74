/*
 * Implements the presenter's interactor by forwarding to managers. Speed-test and video result
 * lists come from the results manager, and sign-in state comes from the account sign-in manager.
 * Each observable is returned as the manager gives it, with nothing added.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main

import com.dranenor.mobile4.app.data.accounts.results.ResultsManager
import com.dranenor.mobile4.app.data.accounts.signin.AccountSignInManager
import com.dranenor.mobile4.app.data.accounts.signin.SignInState
import com.dranenor.speedtestengine.TestResult
import com.dranenor.speedtestengine.videostore.Result
import io.reactivex.Observable

internal class MainResultsInteractorImpl(
    private val resultsManager: ResultsManager,
    private val accountSignInManager: AccountSignInManager
) :
    MainResultsInteractor {
    override fun signInStateRx(): Observable<SignInState> {
        return accountSignInManager.observeSignInState()
    }

    override fun speedTestResultsState(): Observable<List<TestResult>> {
        return resultsManager.getAllSpeedTestResults()
    }

    override fun videoResultsState(): Observable<List<Result>> {
        return resultsManager.getVideoTestResults()
    }
}
