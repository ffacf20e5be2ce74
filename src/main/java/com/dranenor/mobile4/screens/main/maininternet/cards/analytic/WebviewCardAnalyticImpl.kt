/*
 * Logs article card analytics for the webview card framework through O2EventLog. Every event
 * carries the article slug. Expand taps add the card position and load failures add the exception
 * text, and each is sent as one event with a parameter map.
 */
package com.dranenor.mobile4.screens.main.maininternet.cards.analytic

import com.dranenor.commoncardsframework.webview.WebviewCardAnalytic
import com.dranenor.tools.logging.O2EventLog

class WebviewCardAnalyticImpl : WebviewCardAnalytic {

    override fun sendArticleExpandTap(slug: String, cardPosition: Int) {
        // Typed as Map<String, Any> because the values mix a String and an Int.
        val params: Map<String, Any> = mapOf(
            ATTR_WEBVIEW_SLUG to slug,
            ATTR_WEBVIEW_CARD_POSITION to cardPosition
        )
        O2EventLog.addEvent(EVENT_ARTICLE_EXPAND_TAP, params)
    }

    override fun sendArticleImpression(slug: String) {
        val params = mapOf(ATTR_WEBVIEW_SLUG to slug)
        O2EventLog.addEvent(EVENT_ARTICLE_IMPRESSION, params)
    }

    override fun sendArticleLoadFail(slug: String, exception: String) {
        val params = mapOf(
            ATTR_WEBVIEW_SLUG to slug,
            ATTR_WEBVIEW_EXCEPTION to exception
        )
        O2EventLog.addEvent(EVENT_ARTICLE_LOAD_FAIL, params)
    }

    /**
     * Private, so these event and attribute names are used only by this class.
     */
    private companion object {
        const val EVENT_ARTICLE_EXPAND_TAP = "articleExpandTap"
        const val EVENT_ARTICLE_IMPRESSION = "articleImpression"
        const val EVENT_ARTICLE_LOAD_FAIL = "articleLoadFail"

        const val ATTR_WEBVIEW_SLUG = "slug"
        const val ATTR_WEBVIEW_CARD_POSITION = "cardPosition"
        const val ATTR_WEBVIEW_EXCEPTION = "exception"
    }
}
