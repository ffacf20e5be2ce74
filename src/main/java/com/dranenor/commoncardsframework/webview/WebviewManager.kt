package com.dranenor.commoncardsframework.webview

import kotlinx.coroutines.flow.Flow

/**
 * Interface responsible for the business logic of managing webview content.
 * handles state management and the interaction with websites
 */
interface WebviewManager {
    /**
     * @return A flow emitting the current state of the web preview.
     */
    fun observeState(): Flow<WebviewCardState>

    /**
     * Fetches the content for a specific url.
     */
    fun fetchContent(url: String)

    /**
     * Expand the card for full website viewing.
     */
    fun expandCard(url: String)

    /**
     * Collapses the expanded card.
     */
    fun collapseExpandedCard(url: String)

    /**
     * Clears all the current data in case the screen is closed.
     */
    fun clear()
}
