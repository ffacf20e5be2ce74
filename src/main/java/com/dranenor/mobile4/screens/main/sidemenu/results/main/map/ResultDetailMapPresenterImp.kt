/*
 * Merges two independent signals, map style loaded and test result fetched, into UiState values.
 * Each event updates isMapLoaded or uiResult and then emits both together, so the view sees the
 * latest of each whichever came first. onReady emits the current state and starts the fetch;
 * onUnready cancels a pending fetch.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.map

import com.dranenor.speedtestengine.TestResult

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import timber.log.Timber

internal class ResultDetailMapPresenterImp(
        private val resultDetailMapInteractor: ResultDetailMapInteractor
) : ResultDetailMapPresenter {

    /**
     * Keeps the latest state, so a view that subscribes after an emission still receives it.
     */
    override val uiState: BehaviorSubject<UiState> = BehaviorSubject.create()

    var isMapLoaded = false

    var uiResult: UiResult? = null

    /**
     * Cleared rather than disposed in onUnready, so it still accepts the fetch that the next
     * onReady starts.
     */
    internal var lifecycleDisposables = CompositeDisposable()

    override fun onMapReady() {
        isMapLoaded = true
        uiState.onNext(UiState(isMapLoaded, uiResult))
    }

    override fun onReady(resultGuid: String) {
        uiState.onNext(UiState(isMapLoaded, uiResult))
        getUiResult(resultGuid)
    }

    override fun onUnready() {
        lifecycleDisposables.clear()
    }

    fun toUiResult(testResult: TestResult): UiResult {
        val testLocation = UiLocation(testResult.latitude, testResult.longitude)
        val serverLocation = UiLocation(testResult.serverLatitude.toDouble(),
                testResult.serverLongitude.toDouble())

        return UiResult(testLocation, serverLocation)
    }

    fun getUiResult(resultGuid: String) {
        resultDetailMapInteractor.fetchResultItem(resultGuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<TestResult> {
                    override fun onSubscribe(d: Disposable) {
                        lifecycleDisposables.add(d)
                    }

                    override fun onSuccess(testResult: TestResult) {
                        uiResult = toUiResult(testResult)
                        uiState.onNext(UiState(isMapLoaded, uiResult))
                    }

                    override fun onError(e: Throwable) {
                        Timber.d(e)
                        // On failure the result is dropped and a state is still sent, so the map
                        // stays hidden.
                        uiResult = null
                        uiState.onNext(UiState(isMapLoaded, uiResult))
                    }
                })

    }
}
