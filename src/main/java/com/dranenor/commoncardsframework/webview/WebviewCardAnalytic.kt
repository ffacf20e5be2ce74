/*
 * Contract for reporting webview card expand taps, impressions and load failures per slug.
 */
package com.dranenor.commoncardsframework.webview

interface WebviewCardAnalytic {
    fun sendArticleExpandTap(slug: String, cardPosition: Int)
    fun sendArticleImpression(slug: String)
    fun sendArticleLoadFail(slug: String, exception: String)
}
