/*
 * Builds the details screen state by merging an interactor's share-state stream and result stream
 * into one MediatorLiveData that starts in the default loading state. Nothing beyond that default
 * is published until onReady attaches both sources, and onReady also logs the open-screen event.
 * Each source copies the current state and replaces only its own fields, except that a result
 * emission also clears the share state.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.dranenor.mobile4.screens.main.video.UiRendition
import com.dranenor.rx.toLiveData
import java.util.Date

class VideoResultDetailsPresenterImpl(
    private val interactor: VideoResultDetailsInteractor,
) : VideoResultDetailsPresenter {

    /**
     * Sources feed this only while the returned LiveData has an active observer.
     */
    private val _viewState = MediatorLiveData<VideoResultDetailsUiState>()

    init {
        // Initialize with a default state
        _viewState.value = VideoResultDetailsUiState.default()
    }

    override fun stateStream(): LiveData<VideoResultDetailsUiState> = _viewState

    override fun onReady(resultGuid: String) {
        interactor.logOpenScreenEvent()

        // Merge result details and share state into a single LiveData stream
        val shareResultLiveData = interactor.observeVideoResultShareState().toLiveData()

        _viewState.addSource(shareResultLiveData) { videoShareResult ->
            val updateShareState = videoShareResult.shareState[resultGuid]
            if (updateShareState != null) {
                _viewState.value = _viewState.value?.copy(
                    shareUiState = updateShareState.toUiState()
                )
            } else {
                _viewState.value = _viewState.value?.copy(shareUiState = null)
            }
        }

        // A result emission resets shareUiState to null, which drops any share state merged before
        // it.
        _viewState.addSource(interactor.getResult(resultGuid).toLiveData()) { videoResult ->
            _viewState.value = _viewState.value?.let {
                it.copy(
                    isLoading = false,
                    guid = videoResult.guid,
                    date = videoResult.timestamp?.toLong()?.let { it1 -> Date(it1) },
                    rendition = UiRendition.renditionFromString(videoResult.maxResolution ?: ""),
                    loadTime = videoResult.loadTimeMs ?: 0,
                    buffering = videoResult.bufferingPct?.toInt() ?: 0,
                    provider = videoResult.provider ?: "",
                    connectionType = videoResult.connType ?: -1,
                    isSpeedtestVpn = videoResult.isSpeedtestVpn ?: false,
                    ssid = videoResult.ssid ?: "",
                    latitude = videoResult.latitude ?: 0.0,
                    longitude = videoResult.longitude ?: 0.0,
                    internalIp = videoResult.internalIp ?: "",
                    externalIp = videoResult.externalIp ?: "",
                    shareUiState = null
                )
            }
        }
    }
}
