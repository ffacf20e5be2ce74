package com.dranenor.commoncardsframework.webview

import kotlinx.coroutines.flow.Flow

/**
 * Interface responsible for preparing data from the Interactor for display.
 */
interface WebviewPresenter {
    /**
     * Transforms the [WebviewCardState] from the interactor into a [WebviewViewState]
     * ready for the UI.
     *
     * @return A flow emitting the current viewable state of the web preview.
     */
    fun observeViewState(): Flow<WebviewViewState>
}
