package com.dranenor.commoncardsframework.webview

import kotlinx.coroutines.flow.Flow

/**
 * Default implementation of [WebviewInteractor]. 
 * Handles the business logic by observing the state from [WebviewManager].
 */
class WebviewInteractorImpl(
    private val webviewManager: WebviewManager,
) : WebviewInteractor {
    /**
     * @return A flow emitting the current state of the webview card.
     */
    override fun observeWebviewCardState(): Flow<WebviewCardState> {
        // Passes the manager's flow through unchanged; every state transition happens in
        // WebviewManager.
        return webviewManager.observeState()
    }
}
