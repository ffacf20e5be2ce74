/*
 * Builds the results screen's UI state by feeding two sources into one MediatorLiveData: speed
 * test results combined with sign-in state, and video results. Each emission replaces the whole
 * state, so whichever source emitted last decides the tab type and both flags. Until onCreate adds
 * the sources, observers of stateStream see only the default state.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.dranenor.mobile4.app.data.accounts.signin.SignInState
import com.dranenor.rx.toLiveData
import com.dranenor.speedtestengine.TestResult
import com.dranenor.speedtestengine.videostore.Result

internal class MainResultsPresenterImpl(private val interactor: MainResultsInteractor) : MainResultsPresenter {
    /**
     * Seeded with the default so an observer gets the speed tab with delete and share off before
     * either source emits.
     */
    private val _viewState: MediatorLiveData<MainResultsUiState> = MediatorLiveData<MainResultsUiState>().apply {
        value = MainResultsUiState.default()
    }

    override fun onCreate() {
        // combineLatest emits only after both the results list and sign-in state have emitted
        // once, then again on each change of either.
        _viewState.addSource(
            io.reactivex.Observable.combineLatest(interactor.speedTestResultsState(), interactor.signInStateRx(),
                    { list: List<TestResult>, signIn: SignInState ->
                        val accountState = if (signIn is SignInState.SignInSuccess) {
                            AccountViewType.IDENTIFIED
                        } else {
                            AccountViewType.UNIDENTIFIED
                        }

                        // Delete is allowed only for an unidentified user with results; for
                        // example, a signed-in user with 3 results gets deleteAllowed false and
                        // sharingAllowed true.
                        MainResultsUiState(
                            ResultViewType.SPEED,
                            accountState == AccountViewType.UNIDENTIFIED && list.isNotEmpty(),
                            list.isNotEmpty()
                        )
                    }
                ).toLiveData()
        ) { state: MainResultsUiState ->
            _viewState.value = state
        }

        // A video emission overwrites any speed state, and both flags follow whether the video
        // list is empty.
        _viewState.addSource(interactor.videoResultsState().toLiveData()) { list: List<Result> ->
            _viewState.value = MainResultsUiState.default()
                .copy(resultViewType = ResultViewType.VIDEO,
                    deleteAllowed = list.isNotEmpty(),
                    sharingAllowed = list.isNotEmpty())
        }
    }

    override fun stateStream(): LiveData<MainResultsUiState> = _viewState
}
