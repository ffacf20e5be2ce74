/*
 * Describes what a webview card shows: loading, error, a preview with optional metadata, or the
 * full page for a URL.
 */
package com.dranenor.commoncardsframework.webview

sealed class WebviewCardState {
   data object Loading : WebviewCardState()

    data object Error : WebviewCardState()

    data class Preview(val imageUrl: String?, val websiteTitle: String?, val publishDate: String?): WebviewCardState()

    data class FullContent(val url: String) : WebviewCardState()
}
