/*
 * Presenter contract: onCreate starts it, and stateStream exposes the UI state.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main

import androidx.lifecycle.LiveData

internal interface MainResultsPresenter {
    fun onCreate()
    fun stateStream(): LiveData<MainResultsUiState>
}
