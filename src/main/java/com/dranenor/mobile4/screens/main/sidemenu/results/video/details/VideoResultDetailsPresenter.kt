/*
 * Contract for the details screen: a stream of view state, plus a start hook that takes a result
 * GUID.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video.details

import androidx.lifecycle.LiveData

interface VideoResultDetailsPresenter {

    fun stateStream(): LiveData<VideoResultDetailsUiState>

    fun onReady(resultGuid: String)
}
