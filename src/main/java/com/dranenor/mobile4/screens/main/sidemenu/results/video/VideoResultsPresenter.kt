/*
 * The fragment's view of the presenter: a LiveData state stream and a readiness signal.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video

import androidx.lifecycle.LiveData

interface VideoResultsPresenter {

    fun stateStream(): LiveData<VideoResultsUiState>

    fun onReady()
}
