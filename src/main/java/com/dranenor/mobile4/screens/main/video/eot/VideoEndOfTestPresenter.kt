/*
 * Screen contract: a UiState LiveData plus ready and unready lifecycle hooks.
 */
package com.dranenor.mobile4.screens.main.video.eot

import androidx.lifecycle.LiveData

interface VideoEndOfTestPresenter {
    fun stateStream(): LiveData<UiState>

    fun onReady()
    fun onUnready()
}
