/*
 * Models the webview card's states as a sealed hierarchy; each state fixes the ButtonType it
 * shows, so a when over the state stays exhaustive.
 */
package com.dranenor.commoncardsframework.webview

sealed class WebviewViewState(val buttonType: ButtonType) {
    data object Loading : WebviewViewState(buttonType = ButtonType.EXPAND_DISABLED)

    data class Preview(
        val imageUrl: String?,
        val websiteTitle: String?,
        val publishDate: String?
    ) : WebviewViewState(buttonType = ButtonType.EXPAND_ENABLED)

    data class FullContent(val url: String) : WebviewViewState(buttonType = ButtonType.COLLAPSE)

    data object Error : WebviewViewState(buttonType = ButtonType.TRY_AGAIN)
}
