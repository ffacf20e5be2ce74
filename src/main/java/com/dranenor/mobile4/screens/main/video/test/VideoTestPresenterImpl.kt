/*
 * Merges the interactor's five streams into one UiState and publishes it through LiveData. onReady
 * derives the network, VPN and enticement flags. It then runs a scan that keeps the earlier first
 * two fields while the stage is not Idle. onUnready disposes that work. Calling it before any
 * onReady throws, because the lateinit container is unset.
 */
package com.dranenor.mobile4.screens.main.video.test

import androidx.lifecycle.MutableLiveData

import com.dranenor.framework.rx.AlarmingObserver
import com.dranenor.mobile4.app.networkinfo.O2NetworkInfo
import com.dranenor.rx.manageWith
import com.dranenor.speedtest.video.EndReason
import com.dranenor.speedtest.video.IdleReason
import com.dranenor.speedtest.video.VideoTestStageState
import com.dranenor.speedtest.video.VideoTestState

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class VideoTestPresenterImpl(
    private val interactor: VideoTestInteractor
) : VideoTestPresenter {

    /**
     * Seeded with the default so observers get a value before any emission, and kept across ready
     * and unready cycles.
     */
    private val uiStateStream = MutableLiveData<UiState>().apply {
        value = UiState.default()
    }

    private lateinit var lifecycleDisposables: CompositeDisposable

    override fun onReady() {
        // A new container each time, since a disposed CompositeDisposable at once disposes
        // anything added to it later.
        lifecycleDisposables = CompositeDisposable()

        val observeVideoPrefs = interactor.observeVideoPrefs()
        val observeVideoTestState = interactor.observeVideoTestState()
        val observeAutoplayEnabled = interactor.observeAutoplayEnabled()
        val observeHasVideoTestEverStarted = interactor.observeHasVideoTestEverStarted()
        val observeRenderableState = interactor.observeRenderableState()
            .map {
                val networkInfo = it.provider?.networkInfo ?: O2NetworkInfo.UNKNOWN
                val connectionCategory = networkInfo.connectionType
                // True only for a connected, unpaid VPN whose disclaimer is not yet dismissed.
                // UiState also requires autoplay to be off.
                val isSpeedtestVpn = it.vpn.isConnected && !it.vpn.isVpnPaid && !it.vpn.wasVideotestVpnDisclaimerAlreadyDismissed()
                return@map Triple(connectionCategory, it.vpn.isConnected, isSpeedtestVpn)
            }
            .distinctUntilChanged()

        // combineLatest emits nothing until all five sources have emitted once, then re-emits
        // whenever any of them changes.
        Observable
            .combineLatest(
                observeVideoPrefs,
                observeVideoTestState,
                observeRenderableState,
                observeAutoplayEnabled,
                observeHasVideoTestEverStarted
            ) { hasShownEnticementDialog, testState, networkState, isAutoplayEnabled, hasVideoTestEverStarted ->

                UiState(
                    networkState.first,
                    networkState.second,
                    networkState.third && !isAutoplayEnabled,
                    !hasShownEnticementDialog
                            && !isAutoplayEnabled
                            && !hasVideoTestEverStarted,
                    testState.toUiState()
                )
            }
            .scan(UiState.default()) { state, thisState ->
                val currentStage = thisState.videoTestState.stage
                // Complete maps from an idle test but is not Idle here, so a finished test also
                // keeps the earlier values. For example, a test started on one connection type
                // keeps showing it until the stage returns to Idle.
                if (currentStage is VideoTestStageUiState.Idle) {
                    thisState
                } else {
                    // Outside the idle stage, the first two fields are carried over from the previous state
                    thisState.copy(
                        state.connectionTypeCategory,
                        state.isSpeedtestVpn
                    )
                }
            }
            .subscribeWith(object : AlarmingObserver<UiState>() {
                override fun onNext(state: UiState) {
                    // postValue may be called from any thread and delivers on the main thread, and
                    // quick successive posts can collapse to the latest one.
                    uiStateStream.postValue(state)
                }
            })
            .manageWith(lifecycleDisposables)
    }

    override fun onUnready() {
        // Ends all upstream subscriptions, while uiStateStream keeps its last posted state.
        lifecycleDisposables.dispose()
    }

    override fun stateStream(): MutableLiveData<UiState> = uiStateStream
}

private fun VideoTestState.toUiState() = VideoTestUiState(
    stage = stage.toUiState(),
    progress = progress
)

/**
 * An Idle with a Complete reason becomes Complete, and other Idle reasons stay Idle. Ended splits
 * by its reason into Canceled, ToError carrying the error, or ToComplete. Error is not produced by
 * this mapping.
 */
private fun VideoTestStageState.toUiState(): VideoTestStageUiState {
    return when (this) {
        is VideoTestStageState.Idle ->
            if (idleReason is IdleReason.Complete) {
                VideoTestStageUiState.Complete
            } else {
                VideoTestStageUiState.Idle
            }
        is VideoTestStageState.Started -> VideoTestStageUiState.Started
        is VideoTestStageState.Adaptive -> VideoTestStageUiState.Adaptive(
            loading = this.loading,
            firstFrameShown = this.firstFrameShown
        )
        is VideoTestStageState.Fixed -> VideoTestStageUiState.Fixed(loading = this.loading, stageName = this.stageName)
        is VideoTestStageState.Ended -> when (val endReason = endReason) {
            is EndReason.Canceled -> VideoTestStageUiState.Canceled
            is EndReason.Failed -> VideoTestStageUiState.ToError(endReason.error)
            is EndReason.Complete -> VideoTestStageUiState.ToComplete
        }
    }
}
