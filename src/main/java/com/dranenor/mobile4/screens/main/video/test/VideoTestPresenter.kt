/*
 * Declares a presenter that starts and stops its work with onReady and onUnready and exposes UI
 * state as LiveData.
 */
package com.dranenor.mobile4.screens.main.video.test

import androidx.lifecycle.LiveData

interface VideoTestPresenter {
    fun onReady()
    fun onUnready()

    fun stateStream(): LiveData<UiState>
}
