/*
 * Keeps the video results screen state in a MediatorLiveData, starting as loading with an empty
 * list. onReady attaches the interactor's result stream, converted to LiveData, as the mediator's
 * source, then asks the interactor to fetch. Each emitted list replaces the state with loading off
 * and the results mapped to UiVideoResult. stateStream hands out that same mediator, so observers
 * see every update.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.dranenor.mobile4.screens.main.video.UiRendition
import com.dranenor.rx.toLiveData
import com.dranenor.speedtestengine.videostore.Result

class VideoResultsPresenterImpl(
    private val interactor: VideoResultsInteractor
) : VideoResultsPresenter {

    private val uiStateStream = MediatorLiveData<VideoResultsUiState>().apply {
        value = VideoResultsUiState.default()
    }

    private var resultsSource: LiveData<List<Result>>? = null

    override fun onReady() {
        // Detaches the previous source so that repeated onReady calls don't leave several streams
        // all writing to the state.
        resultsSource?.let { uiStateStream.removeSource(it) }
        val source = interactor.videoTestResultsState().toLiveData()
        resultsSource = source
        uiStateStream.addSource(source) {
            uiStateStream.value = VideoResultsUiState(false, mapUiVideoResults(it))
        }

        // The fetch is requested only after the new source is attached.
        interactor.fetchVideoResults()
    }

    override fun stateStream(): LiveData<VideoResultsUiState> = uiStateStream

    private fun mapUiVideoResults(videoResults: List<Result>) =
        videoResults.map { it.toUiVideoResult() }

    /**
     * A missing connType becomes -1, and a missing maxResolution becomes the numeric value of
     * UiRendition.Unknown.
     */
    private fun Result.toUiVideoResult() =
        UiVideoResult(
            guid = guid,
            date = timestamp,
            type = connType ?: -1,
            isSpeedtestVpn = isSpeedtestVpn,
            loadTime = loadTimeMs,
            resolution = maxResolution ?: UiRendition.Unknown.numericRendition
        )
}
