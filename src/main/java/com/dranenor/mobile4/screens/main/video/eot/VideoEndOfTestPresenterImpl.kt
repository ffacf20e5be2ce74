/*
 * Merges the interactor's test-result and share-data streams into one LiveData of UiState for the
 * end-of-test screen. The stream starts at UiState.default(). onReady attaches the combined Rx
 * stream as a source, so each new pair of values replaces the state. The share status for the
 * result's guid is turned into share UI state through toUiState.
 */
package com.dranenor.mobile4.screens.main.video.eot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.dranenor.mobile4.screens.main.video.UiRendition
import com.dranenor.rx.alarmOnError
import com.dranenor.rx.toLiveData
import com.dranenor.speedtest.video.ShareIntentState
import com.dranenor.speedtest.video.VideoShareData
import com.dranenor.speedtest.video.VideoShareResult
import com.dranenor.speedtest.video.VideoTestResult
import com.dranenor.speedtestmobilereports.model.VideoUserResult
import io.reactivex.Observable
import kotlin.math.roundToInt

class VideoEndOfTestPresenterImpl(private val interactor: VideoEndOfTestInteractor) : VideoEndOfTestPresenter {

    /**
     * A MediatorLiveData is used so the Rx-derived LiveData can be attached as a source, while
     * callers only see it as a read-only LiveData.
     */
    private val uiStateStream: MediatorLiveData<UiState> = MediatorLiveData()

    init {
        // Seeded so observers get a value before onReady runs and before both streams have
        // emitted.
        uiStateStream.value = UiState.default()
    }

    override fun stateStream(): LiveData<UiState> {
        return uiStateStream
    }

    override fun onReady() {
        // combineLatest first emits once both streams have emitted, then on every change of
        // either. UiState.default() is also what an error turns into.
        uiStateStream.addSource(Observable.combineLatest(
                interactor.videoTestResultObservable(),
                interactor.videoShareDataObservable()) { result: VideoTestResult, shareData: VideoShareData ->
                    val rendition = result.videoTestCombinedResult.video?.userResult?.maxResolution ?: ""
                    // Missing fields fall back: no load time gives 0, and no rendition passes an
                    // empty string to renditionFromString.
                    val loadTime = result.videoTestCombinedResult.video?.userResult?.loadTimeMs ?: 0
                    // A missing stall percentage becomes 0; a value of 12.6 rounds to 13.
                    val buffering = (result.videoTestCombinedResult.video?.userResult?.stallPercentage ?: 0F).roundToInt()
                    // With no user result, the quality is reported as bad.
                    val testQuality = result.videoTestCombinedResult.video?.userResult?.testQuality
                            ?: VideoUserResult.TestQuality.bad

                    // A guid with no entry in shareState looks up null, so the share part of the
                    // state is null.
                    UiState(
                            result.guid,
                            VideoResultUiState(UiRendition.renditionFromString(rendition), loadTime, buffering, testQuality),
                            shareData.shareState[result.guid].toUiState()
                    )
                }.alarmOnError(UiState.default()).toLiveData(), { state ->
            uiStateStream.value = state
        })

    }

    override fun onUnready() {
    }
}

/**
 * A null result stays null. Only a created intent carries the Intent. Creating sets the second
 * flag and failed sets the third. Because the when has no else branch, any new ShareIntentState
 * value needs a branch here.
 */
internal fun VideoShareResult?.toUiState(): ShareUiState? {
    return when (this) {
        null -> null
        else -> when (intentState) {
            ShareIntentState.INTENT_CREATED -> ShareUiState(intent, false, false)
            ShareIntentState.INTENT_CREATING -> ShareUiState(null, true, false)
            ShareIntentState.INTENT_FAILED -> ShareUiState(null, false, true)
        }
    }
}
