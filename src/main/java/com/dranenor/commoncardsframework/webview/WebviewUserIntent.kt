package com.dranenor.commoncardsframework.webview

/**
 * Interface that defines the user actions or triggers for the Webview Preview.
 */
interface WebviewUserIntent {
    /**
     * Triggered when the card is opened.
     */
    fun onScreenOpen(url: String)

    /**
     * Triggered when card is closed.
     */
    fun onScreenClose()

    /**
     * Triggered when content fails to load or fetch data.
     */
    fun onTryAgain(url: String)

    /**
     * Triggered when the preview full-screen button is clicked.
     */
    fun expandCard(
        url: String,
        id: String,
    )

    /**
     * Triggered when the full-screen button is clicked.
     */
    fun collapseExpandedCard(
        url: String,
        id: String,
    )
}
