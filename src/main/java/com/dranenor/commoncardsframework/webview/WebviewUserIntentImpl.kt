package com.dranenor.commoncardsframework.webview

import com.dranenor.commoncardsframework.mainview.CardsManager

/**
 * Default implementation of [WebviewUserIntent].
 *
 * This class delegates actions to both the [WebviewManager] and the global [CardsManager].
 * It also handles analytics events.
 */
class WebviewUserIntentImpl(
    private val webviewManager: WebviewManager,
    private val cardsManager: CardsManager,
    private val webviewCardAnalytic: WebviewCardAnalytic,
) : WebviewUserIntent {
    /**
     * Triggered when the screen opens.
     *
     * @param url The URL that is opened
     */
    override fun onScreenOpen(url: String) {
        webviewManager.fetchContent(url)
        // For "news/story-1?ref=home" this gives "story-1"; longer names are cut to 100
        // characters.
        val truncatedText = url.substringAfterLast("/").substringBefore("?").take(100)
        webviewCardAnalytic.sendArticleImpression(truncatedText)
    }

    /**
     * Triggered when the screen closes.
     */
    override fun onScreenClose() {
        webviewManager.clear()
    }

    /**
     * Triggered when the card fails to load from the initial webpage.
     * @param url The URL that failed to load
     */
    override fun onTryAgain(url: String) {
        // Retry reuses fetchContent, which first moves an Error state back to Loading.
        webviewManager.fetchContent(url)
    }

    /**
     * Triggered when the full-screen button is clicked.
     * @param url The URL of the card being expanded
     * @param id The ID of the card being expanded
     */
    override fun expandCard(
        url: String,
        id: String,
    ) {
        webviewManager.expandCard(url)
        // The webview state switches to FullContent before the cards manager expands the card.
        cardsManager.expandCard(id)
        val truncatedText = url.substringAfterLast("/").substringBefore("?").take(100)
        // The position is read after expandCard has run on the cards manager.
        webviewCardAnalytic.sendArticleExpandTap(truncatedText, cardsManager.getCardPosition(id))
    }

    /**
     * Triggered when the card is collapsed from the full-screen view.
     * @param url The URL of the card being collapsed
     * @param id The ID of the card being collapsed
     */
    override fun collapseExpandedCard(
        url: String,
        id: String,
    ) {
        // The preview reload starts before the cards manager collapses the card.
        webviewManager.collapseExpandedCard(url)
        cardsManager.collapseCard(id)
    }
}
